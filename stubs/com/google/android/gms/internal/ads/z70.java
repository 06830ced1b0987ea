// Stand-in for the media player's video renderer (shortened name).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;

public class z70 extends i20 {
    public z70(Context context, D40 codecs, Handler eventHandler, u20 listener) {
        super(2, context, codecs, eventHandler, listener);
    }
}
