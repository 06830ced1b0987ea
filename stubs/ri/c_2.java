// Stand-in for the DI runtime's activity-retained entry points and builders.
package ri;

import android.app.Activity;

public interface c_2 {
    /** The application component hands out the retained (singleton-scoped) component. */
    interface a_2 {
        c_3 c();
    }

    /** The retained component hands out activity component builders. */
    interface c_3 {
        b_2 b();
    }

    interface b_2 {
        b_2 a(Activity activity);

        Object build();
    }
}
