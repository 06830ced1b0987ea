// Stand-in for the in-app messaging schedulers.
package app.messagingcore;

import reactive.TaskScheduler;

public final class SchedulerSet {
    public final TaskScheduler scheduler;

    public SchedulerSet(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
