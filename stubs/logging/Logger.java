// Stands for the debug logging library's default logger.
package logging;

import android.util.Log;

public final class Logger {
    public static final Logger DEFAULT = new Logger("Logger");

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
