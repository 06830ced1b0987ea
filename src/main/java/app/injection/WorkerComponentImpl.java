/*
 * Injects the background access worker with a subscription manager and an AccessManager built from
 * the application context.
 */
package app.injection;

import access.AccessManager;
import support.RetryPolicy;
import worker.AccessWorker;
import worker.AccessWorkerInjector;

public final class WorkerComponentImpl implements AccessWorkerInjector, ui.a_2 {
  public final ApplicationComponentImpl appComponent;

  public WorkerComponentImpl(ApplicationComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void injectWorker(AccessWorker instance) {
    instance.subscriptionManager = appComponent.subscriptionManager();
    // The worker's subscriptionManager and the one passed to AccessManager come from separate
    // subscriptionManager() calls; the context cast throws if the stored context is not an
    // AppBaseApplication.
    instance.accessManager = new AccessManager((AppBaseApplication) appComponent.applicationContextModule.a,
            new RetryPolicy(4),
            appComponent.subscriptionManager(),
            appComponent.appPreferences());
  }
}
