// Stand-in for the in-app messaging SDK's info logger.
package logging;

import android.util.Log;

public final class Logs {
    public static void log(String message) {
        Log.i("FIAM.Headless", message);
    }
}
