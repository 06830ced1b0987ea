// Stands for Firebase Remote Config's ConfigRealtimeHandler: the update listeners and whether the stream runs.
package configs;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ConfigRealtimeHandler {
    public final Set<Object> listeners = new LinkedHashSet<>();
    public boolean streaming;

    /** Starts the realtime stream while there are listeners and stops it when there are none. */
    public synchronized void refresh() {
        streaming = !listeners.isEmpty();
    }
}
