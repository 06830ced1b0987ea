// Stand-in for RxJava's Maybe.flatMap: each value is mapped to a maybe that is then followed.
package maybe;

import functions.MapFunction;

import reactive.MaybeObserver;
import reactive.MaybeProducer;
import reactive.MaybeResult;

public class MaybeFlattenOp<T> extends MaybeResult {
    private final MaybeProducer source;
    private final MapFunction mapper;

    public MaybeFlattenOp(MaybeProducer source, MapFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribe(MaybeObserver observer) {
        source.subscribe(new Relay(observer) {
            @Override
            public void onSuccess(Object value) {
                MaybeProducer next;
                try {
                    next = (MaybeProducer) mapper.apply(value);
                } catch (RuntimeException e) {
                    downstream.onError(e);
                    return;
                }
                // A null mapped source throws here, while RxJava signals onError with a
                // NullPointerException.
                next.subscribe(downstream);
            }
        });
    }
}
