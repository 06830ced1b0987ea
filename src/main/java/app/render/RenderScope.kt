/*
 * A one-way completion flag: it starts false, complete only sets it true, and code outside the
 * class cannot reset it.
 */
package app.render

class RenderScope {
    var completed = false
        private set

    fun complete() {
        completed = true
    }
}
