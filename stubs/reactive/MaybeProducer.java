// Stand-in for RxJava's MaybeSource: something a MaybeObserver subscribes to.
package reactive;

public interface MaybeProducer {
    void subscribe(MaybeObserver observer);
}
