// Stand-in for the Play services Task: completed once with a result or an exception, it calls its listeners.
package tasks;

import app.tasks.CompletionListener;
import app.tasks.FailureListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTask {
    /**
     * Listeners added without an executor run here on the completing or adding thread; Play
     * services runs them on the main thread.
     */
    private static final Executor DIRECT = Runnable::run;
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    public static PendingTask forException(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // A failed task throws a plain RuntimeException here; Play services throws its subclass
        // RuntimeExecutionException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(Object value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = error;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
    }

    private PendingTask whenDone(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                waiting.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    public PendingTask addSuccessListener(Executor executor, SuccessListener listener) {
        return whenDone(executor, () -> {
            if (exception == null) listener.onSuccess(result);
        });
    }

    public PendingTask addSuccessListener(SuccessListener listener) {
        return addSuccessListener(DIRECT, listener);
    }

    public PendingTask addFailureListener(FailureListener listener) {
        return whenDone(DIRECT, () -> {
            if (exception != null) listener.onFailure(exception);
        });
    }

    /** addOnCompleteListener: called once the task is done, whatever its outcome. */
    public PendingTask f(CompletionListener listener) {
        return whenDone(DIRECT, () -> listener.onComplete(this));
    }

    public PendingTask addCompleteListener(CompletionListener listener) {
        return f(listener);
    }
}
