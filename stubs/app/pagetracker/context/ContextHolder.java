// Stand-in for the page tracker SDK's holder of the application context.
package app.pagetracker.context;

import android.content.Context;

public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}
