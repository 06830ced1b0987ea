// Stand-in for RxJava's Flowable over a flatMapPublisher result.
package flowable;

import maybe.MaybeFlatMapStream;

public class FlowableAdapter<T> {
    private final MaybeFlatMapStream<?> source;

    public FlowableAdapter(MaybeFlatMapStream<?> source) {
        this.source = source;
    }

    public void subscribe(StreamObserver observer) {
        source.subscribe(observer);
    }
}
