// Stands for androidx's activity view lookup of the navigation host view (2131362498).
package K1;

import android.app.Activity;
import android.view.View;

public final class a_2 {
    private a_2() {}

    public static View a(Activity activity) {
        return activity.requireViewById(2131362498);
    }
}
