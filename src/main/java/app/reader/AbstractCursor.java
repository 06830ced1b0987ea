/*
 * Abstract cursor base that implements Loader.Task and adds no members or state of its own.
 */
package app.reader;

import loader.Loader;

public abstract class AbstractCursor implements Loader.Task {
}
