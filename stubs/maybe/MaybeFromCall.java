// Stand-in for RxJava's Maybe.fromCallable: a null result completes empty.
package maybe;

import java.util.concurrent.Callable;

import reactive.MaybeObserver;
import reactive.MaybeResult;

public class MaybeFromCall<T> extends MaybeResult {
    private final Callable<?> call;

    public MaybeFromCall(Callable<?> call) {
        this.call = call;
    }

    @Override
    public void subscribe(MaybeObserver observer) {
        Object value;
        try {
            value = call.call();
        } catch (Exception e) {
            observer.onError(e);
            return;
        }
        if (value == null) observer.onComplete();
        else observer.onSuccess(value);
    }
}
