// Stands for the Firebase Realtime Database DataSnapshot: the value read at one path.
package database;

public final class Snapshot {
    private final Object value;

    Snapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }
}
