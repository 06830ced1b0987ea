// Stand-in for OMID's device holder (shortened name): the UiModeManager it was set up with.
package com.google.android.gms.internal.ads;

import android.app.UiModeManager;

public final class k7_2 {
    public static UiModeManager d;
}
