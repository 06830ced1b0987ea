// Stand-in for RxJava's Maybe.empty.
package maybe;

import reactive.MaybeObserver;
import reactive.MaybeResult;

public final class MaybeEmptyOp extends MaybeResult {
    public static final MaybeEmptyOp instance = new MaybeEmptyOp();

    @Override
    public void subscribe(MaybeObserver observer) {
        // Completes without calling onSubscribe first, unlike RxJava, where onSubscribe comes
        // before any other signal.
        observer.onComplete();
    }
}
