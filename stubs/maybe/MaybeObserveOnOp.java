// Stand-in for RxJava's Maybe.observeOn: signals are delivered on the scheduler.
package maybe;

import reactive.MaybeObserver;
import reactive.MaybeProducer;
import reactive.MaybeResult;
import reactive.TaskScheduler;

public class MaybeObserveOnOp<T> extends MaybeResult {
    private final MaybeProducer source;
    private final TaskScheduler scheduler;

    public MaybeObserveOnOp(MaybeProducer source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(MaybeObserver observer) {
        source.subscribe(new MaybeObserver() {
            @Override
            public void onSuccess(Object value) {
                scheduler.schedule(() -> observer.onSuccess(value));
            }

            @Override
            public void onComplete() {
                scheduler.schedule(observer::onComplete);
            }

            @Override
            public void onError(Throwable error) {
                scheduler.schedule(() -> observer.onError(error));
            }
        });
    }
}
