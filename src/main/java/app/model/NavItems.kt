package app.model

/** An entry of the navigation drawer's menu. */
sealed interface NavItem

/** A top-level entry showing its label, highlighted when selected. */
data class TextNavItem(val label: String, val selected: Boolean = false) : NavItem

/** An entry shown inside an expandable group, highlighted when selected. */
data class SubNavItem(val label: String, val selected: Boolean = false) : NavItem

/** A group titled [title] that opens to show its [children]; [expanded] is its starting state. */
data class ExpandableNavItem(
    val title: String,
    val children: List<SubNavItem>,
    val expanded: Boolean = false,
) : NavItem
