// Stand-in for the media library's loader: only the task contract that the cursors implement.
package loader;

import java.io.IOException;

public final class Loader {
    private Loader() {
    }

    public interface Task {
        void cancel();

        void release() throws IOException;
    }
}
