// Stand-in for the DI runtime's context flag lookup: whether a fragment may keep its wrapper context.
package contextfix;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextFlags {
    private ContextFlags() {
    }

    /** True when the host context, or a context it wraps, is itself a fragment context wrapper. */
    public static boolean usesHostContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof injection.ViewInjection.FragmentContext) {
                return true;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
