// Stand-in for the DI runtime's fragment component manager: builds the fragment's component from its activity's.
package injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;

public final class FragmentInjection {
    private final Fragment fragment;
    private volatile Object component;

    public FragmentInjection(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    // A detached fragment gets the same IllegalStateException as a wrong host,
                    // naming null, while Hilt reports detachment separately.
                    Object host = fragment.getHost() == null ? null : fragment.getActivity();
                    if (!(host instanceof ui.b)) {
                        throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
                                + (host == null ? null : host.getClass()));
                    }
                    Object activityComponent = ((ui.b) host).d();
                    component = ((ri.e_2.a_2) activityComponent).f().a(fragment).build();
                }
            }
        }
        return component;
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
