// Stands for the Firebase Realtime Database Query: reads the value at its path.
package database;

import java.util.Map;

import tasks.PendingTask;

public class DbQuery {
    final RemoteDatabase database;
    final String[] path;

    DbQuery(RemoteDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    public PendingTask fetch() {
        Object value;
        synchronized (database) {
            Object node = database.root;
            for (String key : path) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
            value = node;
        }
        // Completes at once from memory, unlike the real read, which goes to the server.
        PendingTask task = new PendingTask();
        task.setResult(new Snapshot(value));
        return task;
    }
}
