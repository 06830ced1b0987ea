// Stand-in for RxJava's Scheduler: runs work on its executor.
package reactive;

import java.util.concurrent.Executor;

public class TaskScheduler {
    public final Executor executor;

    public TaskScheduler(Executor executor) {
        this.executor = executor;
    }

    public void schedule(Runnable work) {
        executor.execute(work);
    }
}
