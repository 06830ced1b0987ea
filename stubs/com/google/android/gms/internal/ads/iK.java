// Stand-in for the ad SDK's deferred load task (shortened name): the source of its future.
package com.google.android.gms.internal.ads;

import futures.ResultFuture;

public class iK {
    public final Source a;

    public iK(Source a) {
        this.a = a;
    }

    public interface Source {
        ResultFuture e();
    }
}
