// Stand-in for RxJava's operator observers: passes every signal on unless overridden.
package maybe;

import reactive.MaybeObserver;

class Relay implements MaybeObserver {
    final MaybeObserver downstream;

    Relay(MaybeObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }
}
