// Stands for the remote logging client's Logger: attributes added to every entry, entries kept in order.
package ra;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    public final Map<String, Object> b_4 = new HashMap<>();
    public final List<Entry> entries = new ArrayList<>();

    public static final class Entry {
        public final int priority;
        public final String message;
        public final Throwable throwable;
        public final Map<String, Object> attributes;

        Entry(int priority, String message, Throwable throwable, Map<String, Object> attributes) {
            this.priority = priority;
            this.message = message;
            this.throwable = throwable;
            this.attributes = attributes;
        }
    }

    /** Logs message at priority with the logger's attributes and then the call's own. */
    public static void a(a_2 logger, int priority, String message, Throwable throwable, Map<String, ?> attributes) {
        Map<String, Object> all = new HashMap<>(logger.b_4);
        if (attributes != null) {
            all.putAll(attributes);
        }
        synchronized (logger.entries) {
            logger.entries.add(new Entry(priority, message, throwable, all));
        }
        Object tag = all.get("tag");
        Log.println(priority, tag != null ? tag.toString() : "Logger", message);
    }
}
