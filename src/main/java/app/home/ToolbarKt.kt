/*
 * Draws a top bar whose content is chosen by a ToolbarModes value. It stacks three slots in one
 * Box: a round leading button at the start, a title or a pill row of tabs in the centre, and a
 * profile button or action card at the end. The composable keeps no state of its own. The selected
 * tab, the title and the bookmark flag all come from the caller, and every tap goes back out
 * through a callback. For a highlight to move, the caller must feed the new selectedIndex or
 * isBookmarked back in.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.IosShare
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.bravevan.myapplication.ui.navigation.ToolbarModes

/**
 * A static CompositionLocal whose default is null, so a read with no provider above it gets null;
 * changing a provided value recomposes the whole provided subtree rather than only its readers.
 */
val ComposableLambda0 = staticCompositionLocalOf<Any?> { null }

val ComposableLambda1 = staticCompositionLocalOf<Any?> { null }

val ComposableLambda2 = staticCompositionLocalOf<Any?> { null }

val ComposableLambda3 = staticCompositionLocalOf<Any?> { null }

val ComposableLambda4 = staticCompositionLocalOf<Any?> { null }

val ComposableLambda5 = staticCompositionLocalOf<Any?> { null }

val ComposableLambda6 = staticCompositionLocalOf<Any?> { null }

/**
 * The mode decides which callbacks can ever fire. onMenuClick fires only in MENU and NO_TABS,
 * while onBookmarkClick and onShareClick fire only in ACTIONS. title is used only when the mode is
 * neither MENU nor ACTIONS.
 */
@Composable
fun Toolbar(
    items: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    onMenuClick: () -> Unit,
    onBackClick: () -> Unit,
    onProfileClick: () -> Unit,
    mode: ToolbarModes,
    onBookmarkClick: (() -> Unit)? = null,
    onShareClick: (() -> Unit)? = null,
    isBookmarked: Boolean = false,
    title: String?,
) {
    // The children are not laid out in a row; each one is placed by its own align, so the start,
    // centre and end pieces overlap in the same box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        // Leading button, depending on the mode
        when (mode) {
            // MENU and NO_TABS are the only modes that call onMenuClick; every other branch sends
            // the leading tap to onBackClick.
            ToolbarModes.MENU, ToolbarModes.NO_TABS -> {
                Card(
                    onClick = onMenuClick,
                    modifier = Modifier.align(Alignment.CenterStart),
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceContainer,
                    ),
                    elevation = CardDefaults.cardElevation(8.dp),
                ) {
                    Icon(Icons.Default.Menu, contentDescription = "Menu")
                }
            }
            // The check icon looks like a confirm action, but it calls the same onBackClick as the
            // back arrow, so "done" means leaving the screen.
            ToolbarModes.DONE -> {
                Card(
                    onClick = onBackClick,
                    modifier = Modifier.align(Alignment.CenterStart),
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceContainer,
                    ),
                    elevation = CardDefaults.cardElevation(8.dp),
                ) {
                    Icon(Icons.Default.Check, contentDescription = "Done")
                }
            }
            // In ACTIONS the leading close icon also calls onBackClick.
            ToolbarModes.ACTIONS -> {
                Card(
                    onClick = onBackClick,
                    modifier = Modifier.align(Alignment.CenterStart),
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceContainer,
                    ),
                    elevation = CardDefaults.cardElevation(8.dp),
                ) {
                    Icon(Icons.Default.Close, contentDescription = "Close")
                }
            }
            ToolbarModes.BACK -> {
                Card(
                    onClick = onBackClick,
                    modifier = Modifier.align(Alignment.CenterStart),
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceContainer,
                    ),
                    elevation = CardDefaults.cardElevation(8.dp),
                ) {
                    Icon(Icons.AutoMirrored.Default.ArrowBack, contentDescription = "Back")
                }
            }
            else -> {
                // Any mode not matched above gets the same back arrow and callback as BACK.
                Card(
                    onClick = onBackClick,
                    modifier = Modifier.align(Alignment.CenterStart),
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceContainer,
                    ),
                    elevation = CardDefaults.cardElevation(8.dp),
                ) {
                    Icon(Icons.AutoMirrored.Default.ArrowBack, contentDescription = "Back")
                }
            }
        }

        // Centre: title or tab items
        when {
            // The title wins only outside MENU and ACTIONS. For example, NO_TABS with title
            // "Settings" shows the text, but MENU with the same title shows the tabs and drops the
            // title. A null title falls through to the next branches, and only MENU draws anything
            // there.
            mode != ToolbarModes.MENU && mode != ToolbarModes.ACTIONS && title != null -> {
                // The 48dp side padding keeps the centred text clear of the round corner buttons
                // that share this Box.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 48.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
            }
            // In MENU the tab row replaces any title; with an empty items list the centre stays
            // blank.
            mode == ToolbarModes.MENU -> {
                if (items.isNotEmpty()) {
                    Card(
                        modifier = Modifier.align(Alignment.Center),
                        shape = RoundedCornerShape(50),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainer,
                        ),
                        elevation = CardDefaults.cardElevation(8.dp),
                        content = {
                            Row(
                                modifier = Modifier.padding(4.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // A tab is highlighted only when its index equals selectedIndex,
                                // so a value outside 0 until items.size, such as -1, highlights
                                // none. A tap only reports its index through onSelect and does not
                                // change the highlight by itself.
                                items.forEachIndexed { index, label ->
                                    val selected = selectedIndex == index
                                    // The clip comes before clickable so the touch ripple stays
                                    // inside the rounded pill, not its square bounds.
                                    Surface(
                                        shape = RoundedCornerShape(50),
                                        color = if (selected) {
                                            // The selected tab uses this fixed colour instead of a
                                            // theme colour, together with 2dp of tonal elevation.
                                            Color(0x25A2A1A1)
                                        } else {
                                            Color.Transparent
                                        },
                                        tonalElevation = if (selected) 2.dp else 0.dp,
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(50))
                                            .clickable { onSelect(index) },
                                    ) {
                                        Text(
                                            text = label,
                                            modifier = Modifier.padding(
                                                vertical = 8.dp,
                                                horizontal = 12.dp,
                                            ),
                                            style = MaterialTheme.typography.bodyMedium,
                                        )
                                    }
                                }
                            }
                        },
                    )
                }
            }
            else -> {}
        }

        // Trailing profile button
        if (mode == ToolbarModes.MENU || mode == ToolbarModes.NO_TABS) {
            // A standalone profile button appears only in MENU and NO_TABS. ACTIONS puts its
            // profile icon inside the action card instead, and BACK and DONE show nothing at the
            // trailing end.
            Card(
                onClick = onProfileClick,
                modifier = Modifier.align(Alignment.CenterEnd),
                shape = CircleShape,
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainer,
                ),
                elevation = CardDefaults.cardElevation(8.dp),
            ) {
                Icon(
                    Icons.Default.AccountCircle,
                    contentDescription = "Profile",
                )
            }
        }

        // Trailing action icons
        if (mode == ToolbarModes.ACTIONS) {
            // This card has no onClick of its own. Each icon inside handles its own tap, so the
            // gaps between icons do nothing.
            Card(
                modifier = Modifier.align(Alignment.CenterEnd),
                shape = RoundedCornerShape(50),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainer,
                ),
                elevation = CardDefaults.cardElevation(8.dp),
                content = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(horizontal = 12.dp),
                    ) {
                        // The icon is filled or outlined according to isBookmarked alone. A tap
                        // calls onBookmarkClick through a safe call, so when it is null the tap
                        // still shows a ripple but does nothing.
                        Icon(
                            imageVector = if (isBookmarked) {
                                Icons.Default.Bookmark
                            } else {
                                Icons.Default.BookmarkBorder
                            },
                            contentDescription = "Bookmark",
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                            modifier = Modifier
                                .clickable { onBookmarkClick?.invoke() }
                                .padding(vertical = 8.dp),
                        )
                        // Like the bookmark icon, share is optional: with a null onShareClick the
                        // icon is still shown and clickable but has no effect.
                        Icon(
                            imageVector = Icons.Default.IosShare,
                            contentDescription = "Share",
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                            modifier = Modifier
                                .clickable { onShareClick?.invoke() }
                                .padding(vertical = 8.dp),
                        )
                        // This calls the same onProfileClick as the standalone profile button, so
                        // the profile stays reachable in ACTIONS mode.
                        Icon(
                            imageVector = Icons.Default.AccountCircle,
                            contentDescription = "Profile",
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                            modifier = Modifier
                                .clickable { onProfileClick() }
                                .padding(vertical = 8.dp),
                        )
                    }
                },
            )
        }
    }
}
