/*
 * Application base that owns the root component holder and injects the application once, before
 * the platform's onCreate runs.
 */
package app.injection;

import android.app.Application;

import com.bravevan.myapplication.AdvanceNewsApplication;

public abstract class AppBaseApplication extends Application implements ui.b {
  public final ri.d_2 componentManager = new ri.d_2((java.util.function.Supplier<Object>) () ->
      new ApplicationComponentImpl(new ApplicationComponentImpl.ContextModule(this)));

  @Override
  public final Object d() {
    return componentManager.d();
  }

  public boolean injected = false;
  @Override
  public void onCreate() {
    // The flag stops inject from running twice if onCreate is called again on one instance; the
    // subclass cast throws if this object is another type.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) componentManager.d()).inject((AdvanceNewsApplication) this);
    }
    super.onCreate();
  }
}
