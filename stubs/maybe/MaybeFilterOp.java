// Stand-in for RxJava's Maybe.filter: a value that fails the predicate completes empty.
package maybe;

import functions.Predicate;

import reactive.MaybeObserver;
import reactive.MaybeProducer;
import reactive.MaybeResult;

public class MaybeFilterOp<T> extends MaybeResult {
    private final MaybeProducer source;
    private final Predicate predicate;

    public MaybeFilterOp(MaybeProducer source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribe(MaybeObserver observer) {
        source.subscribe(new Relay(observer) {
            @Override
            public void onSuccess(Object value) {
                // A throwing predicate escapes here, while RxJava's filter signals onError
                // instead.
                if (predicate.test(value)) downstream.onSuccess(value);
                else downstream.onComplete();
            }
        });
    }
}
