// Stand-in for RxJava's Maybe: the base of the maybe operators, with just and switchIfEmpty.
package reactive;

public abstract class MaybeResult implements MaybeProducer {
    public static MaybeResult just(Object value) {
        return new MaybeResult() {
            @Override
            public void subscribe(MaybeObserver observer) {
                // A null value is passed to onSuccess here, while RxJava's Maybe.just throws a
                // NullPointerException when it is created.
                observer.onSuccess(value);
            }
        };
    }

    public MaybeResult switchIfEmpty(MaybeProducer other) {
        MaybeResult self = this;
        return new MaybeResult() {
            @Override
            public void subscribe(MaybeObserver observer) {
                self.subscribe(new MaybeObserver() {
                    @Override
                    public void onSuccess(Object value) {
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onComplete() {
                        other.subscribe(observer);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }
}
