/*
 * An open base class that gives subclasses one shared flag, false until a load is marked as
 * failed.
 */
package app.loader

open class Loader {
    var loadFailed = false
}
