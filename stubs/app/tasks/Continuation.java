// Stand-in for the Play services task Continuation.
package app.tasks;

import tasks.PendingTask;

public interface Continuation {
    Object then(PendingTask task) throws Exception;
}
