/*
 * Shared singleton Releasable whose close does nothing and whose toString returns the Releasable
 * interface's simple name.
 */
package app.resource;

public final class NoopResource implements Releasable {
    public static final NoopResource INSTANCE = new NoopResource();

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        return Releasable.class.getSimpleName();
    }
}
