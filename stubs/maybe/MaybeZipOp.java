// Stand-in for RxJava's Maybe.zipArray: once every source has a value, the combiner gets them in order.
package maybe;

import functions.MapFunction;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import reactive.MaybeObserver;
import reactive.MaybeProducer;
import reactive.MaybeResult;

public class MaybeZipOp<T> extends MaybeResult {
    private final MaybeProducer[] sources;
    private final MapFunction combiner;

    public MaybeZipOp(MaybeProducer[] sources, MapFunction combiner) {
        this.sources = sources;
        this.combiner = combiner;
    }

    @Override
    public void subscribe(MaybeObserver observer) {
        Object[] values = new Object[sources.length];
        AtomicInteger left = new AtomicInteger(sources.length);
        AtomicBoolean done = new AtomicBoolean();
        for (int i = 0; i < sources.length; i++) {
            int index = i;
            sources[i].subscribe(new MaybeObserver() {
                @Override
                public void onSuccess(Object value) {
                    values[index] = value;
                    if (left.decrementAndGet() == 0 && !done.getAndSet(true)) {
                        // A throwing combiner escapes here, while RxJava signals onError instead.
                        observer.onSuccess(combiner.apply(values));
                    }
                }

                @Override
                public void onComplete() {
                    if (!done.getAndSet(true)) observer.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    // The other sources keep running after an error or empty completion here,
                    // while RxJava disposes them.
                    if (!done.getAndSet(true)) observer.onError(error);
                }
            });
        }
    }
}
