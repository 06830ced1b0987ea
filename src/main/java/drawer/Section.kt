/*
 * A Section keeps a fixed id and title and a selected flag that starts false and changes only
 * through setSelected; DrawerGroup adds a list of child Sections.
 */
package drawer

/** One entry of the navigation drawer. */
open class Section(private val sectionId: String, private val sectionTitle: String) {

    private var selected = false

    fun getId(): String = sectionId

    fun getTitle(): String = sectionTitle

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}

/** A drawer entry that opens to show its children. */
class DrawerGroup(id: String, title: String, val children: List<Section>) : Section(id, title)
