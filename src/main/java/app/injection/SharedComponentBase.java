/*
 * Abstract base with no members, gathering the activity injector and component interfaces for
 * ActivityComponentImpl.
 */
package app.injection;

public abstract class SharedComponentBase implements activities.ActivityEntryInjector, Y7.BaseActivityInjector,
        Y7.ActivityInjector, qi.a_2.a_3, qi.d_2, ri.e_2.a_2, ri.h_2.b, ui.a_2 {
}
