// Stand-in for the media player's audio sink builder (shortened name): whether it was used, its processors and capabilities.
package com.google.android.gms.internal.ads;

import android.content.Context;
import audiocaps.CapabilitiesProvider;
import audioprocessing.ProcessorChain;

public class Y30 {
    public final Context a;
    public boolean c;
    public ProcessorChain d;
    public CapabilitiesProvider e;

    public Y30(Context a) {
        this.a = a;
    }
}
