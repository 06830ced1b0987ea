/*
 * Abstract cursor subclass that adds no members beyond those AbstractCursor declares.
 */
package app.reader;

public abstract class StreamCursor extends AbstractCursor {
}
