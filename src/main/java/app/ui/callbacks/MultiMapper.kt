/*
 * Maps one-argument callbacks by kind onto screen actions; kind 3 carries most of the logic and
 * handles a drawer section tap on the navigation activity. That branch clears every drawer
 * selection and marks the tapped entry, closes and hides the drawer, and calls select on the view
 * model's sections. It then chooses which view-model signal to fire from the tapped id. Kind 3
 * returns true, kind 5 renders a map entry as key=value text, and the others return Unit.
 */
package app.ui.callbacks

import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import article.ArticleFragment
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import drawer.DrawerGroup
import drawer.Section
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import links.Link
import nav.SplashFragment

class MultiMapper(val target: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as DebugFragment
                fragment.loadingDialog().dismiss()
                Toast.makeText(
                    fragment.requireContext(),
                    "having trouble extracting arc id, would you mind double check the link! Thanks :)",
                    Toast.LENGTH_LONG
                ).show()
                return Unit
            }
            1 -> {
                (target as ArticleFragment).loadState = 1
                return Unit
            }
            2 -> {
                (target as SplashFragment).openMain(null, null)
                return Unit
            }
            3 -> {
                val item = o as Section
                val activity = target as NavActivity

                // Groups are flattened so that only the chosen entry ends up selected
                val entries = ArrayList<Section>()
                // Only one level is flattened: a group contributes its children but not itself, so
                // a group entry is never reset or selected here.
                for (entry in activity.drawerItems.value as Iterable<Section>) {
                    entries.addAll(if (entry is DrawerGroup) entry.children else listOf(entry))
                }
                for (entry in entries) {
                    entry.setSelected(false)
                }
                // Entries are matched by id; if no flattened entry has the tapped id, every entry
                // stays unselected.
                val selected = entries.firstOrNull { it.getId() == item.getId() }
                if (selected != null) {
                    selected.setSelected(true)
                }

                activity.isDrawerOpen.value = false
                (activity.drawerComposeView.value as ComposeView).visibility = View.GONE
                val viewModel = activity.viewModel()
                val sections = viewModel.sections
                // The select call runs before the branches below, which read sections.current and
                // currentName() afterwards.
                sections.select(item.getId())
                // Puzzles, custom alert and read-it-later fire their own signals directly, and
                // search is handled in the final else. Every other id is looked up among the
                // links.
                if (item.getId() == "puzzles") {
                    viewModel.openPuzzles.value = Unit
                } else if (item.getId() == "customAlert") {
                    viewModel.openCustomAlert.value = Unit
                } else if (item.getId() == "readItLater") {
                    viewModel.openReadItLater.value = Unit
                } else if (item.getId() != "search") {
                    val children = ArrayList<Link>()
                    for (link in sections.links) {
                        children.addAll(link.children)
                    }
                    // The lookup list holds the top-level links, then every first-level child,
                    // then the five fixed links. Because firstOrNull takes the earliest match, a
                    // top-level link wins over a child or fixed link with the same id.
                    val links = (sections.links + children).toMutableList()
                    links.add(sections.topStoriesLink())
                    links.add(sections.latestNewsLink())
                    links.add(sections.puzzlesLink())
                    links.add(sections.readItLaterLink())
                    links.add(sections.customAlertLink())
                    val link = links.firstOrNull { it.id == item.getId() }
                    if (link != null) {
                        val linkId = link.id
                        // A matched link whose id is null or starts with "link-" opens the current
                        // section's link instead of a section. An id found in no link does the
                        // same.
                        if (linkId != null && !linkId.startsWith("link-")) {
                            // Top stories and latest news also switch to tab 0 or 1 and set their
                            // page type to APP_INDEX. When the current section is the root, a null
                            // path is sent.
                            if (item.getId() == "topStories") {
                                val pageType = PageType.APP_INDEX
                                val name = sections.currentName()
                                val current = sections.current
                                val path = if (!current.isRoot) current.path else null
                                viewModel.openTopStories.value = Pair(name, path)
                                viewModel.selectTab(0)
                                viewModel.topStoriesPageType = pageType
                            } else if (item.getId() == "latestNews") {
                                val pageType = PageType.APP_INDEX
                                viewModel.openLatestNews.value = Unit
                                viewModel.selectTab(1)
                                viewModel.latestNewsPageType = pageType
                            } else {
                                val name = sections.currentName()
                                val current = sections.current
                                val path = if (!current.isRoot) current.path else null
                                viewModel.openSection.value = Pair(name, path)
                            }
                        } else {
                            viewModel.openLink.value = sections.current.link
                        }
                    } else {
                        viewModel.openLink.value = sections.current.link
                    }
                } else {
                    viewModel.openSearch.value = Unit
                }

                // The toolbar title follows the tapped item for every id except puzzles.
                if (item.getId() != "puzzles") {
                    activity.viewModel().toolbarTitle.value = item.getTitle()
                }
                return true
            }
            4 -> {
                (target as Ref.ObjectRef<JsonElement>).element = o as JsonElement
                return Unit
            }
            else -> {
                val entry = o as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val key = entry.key
                // Identity checks stop a map that holds itself as a key or value from recursing.
                // For example, entry ("a", 1) gives "a=1", and a value that is the map itself
                // gives "a=(this Map)".
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
        }
    }
}
