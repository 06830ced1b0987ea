// Stand-in for Play services' CloudMessage: the message intent.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public final class CloudMessage {
    public final Intent a;

    public CloudMessage(Intent a) {
        this.a = a;
    }
}
