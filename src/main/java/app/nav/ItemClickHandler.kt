/*
 * Runs the selection callback, then the after-select callback, and returns the selection
 * callback's result unchanged.
 */
package app.nav

import app.model.NavItem

class ItemClickHandler(
    private val onAfterSelect: () -> Unit,
    private val onItemSelected : (item : NavItem) -> Boolean
) : (NavItem) -> Boolean {
    override fun invoke(item : NavItem) : Boolean {
        val selected = onItemSelected(item)
        onAfterSelect()
        return selected
    }
}
