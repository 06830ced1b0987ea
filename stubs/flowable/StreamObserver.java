// Stand-in for the Reactive Streams Subscriber: items, then completion or an error.
package flowable;

public interface StreamObserver {
    void onNext(Object item);

    void onComplete();

    void onError(Throwable error);
}
