/*
 * Cursor base holding a public byte buffer and a cancellation flag; cancel and release are final,
 * so subclasses cannot override them.
 */
package app.reader;

import java.io.IOException;
import util.Closer;

public abstract class BufferedCursor extends AbstractCursor {
    /**
     * Volatile so a cancel set on one thread is seen by other threads that read this flag.
     */
    public volatile boolean cancelled;
    public byte[] buffer;

    @Override
    public final void cancel() {
        cancelled = true;
    }

    @Override
    public final void release() throws IOException {
        try {
            throw null;
        } finally {
            Closer.closeQuietly(null);
        }
    }
}
