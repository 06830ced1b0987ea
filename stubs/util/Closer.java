// Stand-in for the media library's stream utilities: closes a resource, ignoring failures.
package util;

import java.io.Closeable;
import java.io.IOException;

public final class Closer {
    private Closer() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            // Closing is best effort.
        }
    }
}
