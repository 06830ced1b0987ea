/*
 * Single-method contract for injecting dependencies into the concrete application object.
 */
package app.injection;

import com.bravevan.myapplication.AdvanceNewsApplication;

public interface ApplicationInjector {
    void inject(AdvanceNewsApplication advanceNewsApplication);
}
