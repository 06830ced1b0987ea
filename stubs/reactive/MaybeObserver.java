// Stand-in for RxJava's MaybeObserver: one value, an empty completion or an error.
package reactive;

/**
 * There is no onSubscribe here, unlike RxJava, so a subscription cannot be disposed.
 */
public interface MaybeObserver {
    void onSuccess(Object value);

    void onComplete();

    void onError(Throwable error);
}
