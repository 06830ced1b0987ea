// Stand-in for RxJava's Maybe.create: the source emits to the subscribing observer.
package maybe;

import reactive.MaybeObserver;
import reactive.MaybeProducer;
import reactive.MaybeResult;

public class MaybeCreateOp<T> extends MaybeResult {
    private final MaybeProducer source;

    public MaybeCreateOp(MaybeProducer source) {
        this.source = source;
    }

    @Override
    public void subscribe(MaybeObserver observer) {
        try {
            source.subscribe(observer);
        } catch (RuntimeException e) {
            observer.onError(e);
        }
    }
}
