// Stand-in for the media player's audio sink (shortened name): built from its builder's processors and capabilities.
package com.google.android.gms.internal.ads;

import audiocaps.CapabilitiesProvider;
import audioprocessing.ProcessorChain;

public class i40 {
    public final ProcessorChain processors;
    public final CapabilitiesProvider capabilities;

    public i40(Y30 builder) {
        processors = builder.d;
        capabilities = builder.e;
    }
}
