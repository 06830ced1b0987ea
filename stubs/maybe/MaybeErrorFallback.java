// Stand-in for RxJava's Maybe.onErrorResumeNext: an error switches to the maybe the function gives.
package maybe;

import functions.MapFunction;

import reactive.MaybeObserver;
import reactive.MaybeProducer;
import reactive.MaybeResult;

public class MaybeErrorFallback<T> extends MaybeResult {
    private final MaybeProducer source;
    private final MapFunction fallback;

    public MaybeErrorFallback(MaybeProducer source, MapFunction fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public void subscribe(MaybeObserver observer) {
        source.subscribe(new Relay(observer) {
            // An exception from the fallback function escapes here, unlike RxJava, which sends a
            // CompositeException downstream.
            @Override
            public void onError(Throwable error) {
                ((MaybeProducer) fallback.apply(error)).subscribe(downstream);
            }
        });
    }
}
