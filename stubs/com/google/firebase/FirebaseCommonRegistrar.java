// Stand-in for Firebase common's registrar: makes an installer name safe as a version value.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
