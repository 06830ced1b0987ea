// Stand-in for the Play services OnCompleteListener.
package app.tasks;

import tasks.PendingTask;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
