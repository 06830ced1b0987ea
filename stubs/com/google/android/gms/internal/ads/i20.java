// Stand-in for the media player's base renderer (shortened name): its track type, context, codecs and event delivery.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;

public abstract class i20 {
    public final int trackType;
    public final Context context;
    public final D40 codecs;
    public final Handler eventHandler;
    public final u20 listener;

    protected i20(int trackType, Context context, D40 codecs, Handler eventHandler, u20 listener) {
        this.trackType = trackType;
        this.context = context;
        this.codecs = codecs;
        this.eventHandler = eventHandler;
        this.listener = listener;
    }
}
