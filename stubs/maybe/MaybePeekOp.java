// Stand-in for RxJava's Maybe.doOnSuccess/doOnError: calls its consumers, then passes the signal on.
package maybe;

import app.rx.Consumer;

import reactive.MaybeObserver;
import reactive.MaybeProducer;
import reactive.MaybeResult;

public class MaybePeekOp<T> extends MaybeResult {
    private final MaybeProducer source;
    private final Consumer onSuccess;
    private final Consumer onError;

    public MaybePeekOp(MaybeProducer source, Consumer onSuccess, Consumer onError) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void subscribe(MaybeObserver observer) {
        source.subscribe(new Relay(observer) {
            @Override
            public void onSuccess(Object value) {
                try {
                    onSuccess.accept(value);
                } catch (RuntimeException e) {
                    downstream.onError(e);
                    return;
                }
                downstream.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                // A throwing error consumer escapes here and skips downstream, while RxJava sends
                // a CompositeException to onError.
                onError.accept(error);
                downstream.onError(error);
            }
        });
    }
}
