// Stand-in for RxJava's Maybe.flatMapPublisher: the value is mapped to items that are streamed in order.
package maybe;

import flowable.StreamObserver;

import functions.MapFunction;

import reactive.MaybeObserver;
import reactive.MaybeProducer;

public class MaybeFlatMapStream<T> {
    private final MaybeProducer source;
    private final MapFunction mapper;

    public MaybeFlatMapStream(MaybeProducer source, MapFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public void subscribe(StreamObserver observer) {
        source.subscribe(new MaybeObserver() {
            @Override
            public void onSuccess(Object value) {
                // All items are emitted at once with no backpressure, and mapper exceptions
                // escape, while RxJava honours requests and signals onError.
                for (Object item : (Iterable<?>) mapper.apply(value)) observer.onNext(item);
                observer.onComplete();
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
