// Stand-in for Kotlin's text functions under a shortened name: contains.
package Ck;

import kotlin.text.StringsKt;

public final class v_2 {
    public static boolean N(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
