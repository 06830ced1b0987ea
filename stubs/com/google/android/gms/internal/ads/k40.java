// Stand-in for the media player's audio renderer (shortened name).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;

public class k40 extends i20 {
    public final i40 sink;

    public k40(Context context, D40 codecs, Handler eventHandler, u20 listener, i40 sink) {
        super(1, context, codecs, eventHandler, listener);
        this.sink = sink;
    }
}
