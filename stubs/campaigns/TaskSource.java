// Stand-in for the in-app messaging task-to-maybe bridge: the task's result or failure, on the executor.
package campaigns;

import java.util.concurrent.Executor;

import reactive.MaybeObserver;
import reactive.MaybeProducer;

import tasks.PendingTask;

public final class TaskSource implements MaybeProducer {
    private final PendingTask task;
    private final Executor executor;

    public TaskSource(PendingTask task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public void subscribe(MaybeObserver observer) {
        task.addSuccessListener(executor, observer::onSuccess);
        task.f(done -> {
            if (done.getException() != null) executor.execute(() -> observer.onError(done.getException()));
        });
    }
}
