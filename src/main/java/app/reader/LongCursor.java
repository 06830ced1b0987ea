/*
 * Cursor contract that reports a long position and length and advances through next.
 */
package app.reader;

public interface LongCursor {
    long position();
    long length();
    boolean next();
}
