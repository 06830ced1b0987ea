// Stand-in for the BlueConic SDK's logger: writes to logcat.
package app.logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("BlueConic", message);
    }
}
