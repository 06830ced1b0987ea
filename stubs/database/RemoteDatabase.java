// Stands for the Firebase Realtime Database client: an in-memory tree of values.
package database;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteDatabase {
    private static RemoteDatabase instance;

    /**
     * Held only in memory, and nothing is synced to a server.
     */
    final Map<String, Object> root = new LinkedHashMap<>();

    public static synchronized RemoteDatabase getInstance() {
        if (instance == null) {
            instance = new RemoteDatabase();
        }
        return instance;
    }

    public DbReference getRootReference() {
        return new DbReference(this, new String[0]);
    }
}
