// Stands for Firebase Remote Config's continuation that drops a task's result (Tasks.forResult(null)).
package continuations;

import tasks.PendingResults;
import tasks.PendingTask;
import tasks.SuccessContinuation;

public final class VoidContinuation implements SuccessContinuation {
    private final int kind;

    public VoidContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public PendingTask then(Object result) {
        return PendingResults.forResult(null);
    }
}
