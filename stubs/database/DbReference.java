// Stands for the Firebase Realtime Database DatabaseReference: a path into the in-memory tree.
package database;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import tasks.PendingTask;

public class DbReference extends DbQuery {
    DbReference(RemoteDatabase database, String[] path) {
        super(database, path);
    }

    public DbReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("Invalid path: " + pathString);
        }
        // The whole string becomes one key, while Firebase splits it on slashes and rejects
        // characters such as '.', '#', '$', '[' and ']'.
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = pathString;
        return new DbReference(database, childPath);
    }

    @SuppressWarnings("unchecked")
    public PendingTask setValue(Object value) {
        synchronized (database) {
            Map<String, Object> node = database.root;
            for (int i = 0; i < path.length - 1; i++) {
                Object next = node.get(path[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(path[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) {
                node.remove(path[path.length - 1]);
            } else {
                node.put(path[path.length - 1], value);
            }
        }
        PendingTask task = new PendingTask();
        task.setResult(null);
        return task;
    }
}
