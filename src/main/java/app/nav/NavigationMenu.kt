/*
 * Draws a full-screen vertical menu from a list of nav items and picks a row style by item kind:
 * expandable headers, plain text rows or indented sub rows. Each leaf row passes its item to the
 * shared click callback, and the rows ignore the Boolean it returns. An expandable header keeps
 * its own open or closed state, starting from the item's expanded flag. When open, it lists its
 * children as sub rows that use the same callback. Highlighting comes from each item's selected
 * flag.
 */
package app.nav

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.ExpandableNavItem
import app.model.NavItem
import app.model.SubNavItem
import app.model.TextNavItem
import app.theme.menuItemTextStyle

@Composable
fun NavigationMenu(
    navItems: List<NavItem>,
    onItemClick: (NavItem) -> Boolean,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.surface
    ) {
        Column {
            // Items that match none of the three branches draw nothing, and expandable headers get
            // a no-op expand callback, so toggling them changes only their local state here.
            navItems.forEach { item ->
                when (item) {
                    is ExpandableNavItem -> ExpandableItem(item, onItemClick, {})
                    is TextNavItem -> TextItem(item, onItemClick)
                    is SubNavItem -> SubItem(item, onItemClick)
                }
            }
        }
    }

}

/**
 * The header row flips a local expanded flag and reports each toggle through onExpandClick. The
 * arrow turns from 0 to 180 degrees when open, and the children are drawn below as sub rows.
 */
@Composable
fun ExpandableItem(item: ExpandableNavItem, onItemClick: (NavItem) -> Boolean, onExpandClick: (ExpandableNavItem) -> Unit) {
    // Without a key, item.expanded is read only on first composition, so later changes to it are
    // ignored while this call stays composed.
    var expanded by remember { mutableStateOf(item.expanded) }

    // Animate the rotation of the arrow icon
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "arrow_rotation"
    )

    Column {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surfaceVariant
        ) {
            // Parent row with title and arrow
            Row(
                modifier = Modifier.fillMaxWidth().clickable{ expanded = !expanded; onExpandClick(item) }.padding(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the title all the width the arrow leaves, and one max line keeps
                // the header a single line tall.
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = menuItemTextStyle
                )

                // Arrow with rotation animation
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = if (expanded) "Collapse" else "Expand",
                    modifier = Modifier
                        .rotate(rotation),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }

        // Child rows (only shown when expanded)
        if (expanded) {
            // Children are composed only while expanded, so collapsing removes them rather than
            // hiding them.
            Column {
                item.children.forEach { child ->
                    SubItem(child, onItemClick)
                }
            }
        }
    }
}

@Composable
fun VerticalSpacer() {
    Spacer(Modifier.height(40.dp))
}

@Composable
fun TextItem(navItem: TextNavItem, onItemClick: (NavItem) -> Boolean) {
    // The selected row takes the primary container color, and other rows share the header's
    // surface variant color.
    val bg = if (navItem.selected) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.surfaceVariant
    }
    // Background comes before clickable, so the fill and the tap area both cover the full 50 dp
    // row.
    Box(
        modifier = Modifier.fillMaxWidth().height(50.dp).background(bg).clickable{onItemClick(navItem)},
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(navItem.label, modifier = Modifier.padding(start = 15.dp), maxLines = 1, style = menuItemTextStyle)
    }
}

@Composable
fun SubItem(navItem: SubNavItem, onItemClick: (NavItem) -> Boolean) {
    val bg = if (navItem.selected) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        // An unspecified color draws no fill, so unselected sub rows show whatever is behind them.
        Color.Unspecified
    }
    // Padding comes before clip, background and clickable, so the fill and tap area are an 8 dp
    // rounded box inset 10 dp at the sides and 5 dp at top and bottom, which leaves 40 dp of the
    // 50 dp height.
    Box(
        modifier = Modifier.fillMaxWidth().height(50.dp).padding(horizontal = 10.dp, vertical = 5.dp).clip(RoundedCornerShape(8.dp)).background(bg).clickable{onItemClick(navItem)},
        contentAlignment = Alignment.CenterStart,
    ) {
        // The text sits 25 dp inside the inset box, 35 dp from the row edge compared with 15 dp
        // for text rows, which indents the children.
        Text(navItem.label, modifier = Modifier.padding(start = 25.dp), maxLines = 1, style = menuItemTextStyle)
    }
}
