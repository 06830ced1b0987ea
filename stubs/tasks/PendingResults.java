// Stands for the Play services Tasks API's Tasks helpers (call, forResult, forException).
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class PendingResults {
    private PendingResults() {}

    public static PendingTask forResult(Object result) {
        return PendingTask.forResult(result);
    }

    public static PendingTask call(Executor executor, Callable<?> callable) {
        // Tasks.call throws on a null callable; here the task fails instead.
        PendingTask task = new PendingTask();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
