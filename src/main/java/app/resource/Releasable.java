/*
 * Subinterface of Resource that declares no members of its own.
 */
package app.resource;

import core.Resource;

public interface Releasable extends Resource {
}
