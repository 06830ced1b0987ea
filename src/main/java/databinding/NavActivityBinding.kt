/*
 * Wraps the FrameLayout root of layout activity_nav and its three children: the fragment host
 * container and the drawer and toolbar ComposeViews.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.bravevan.myapplication.R

/** Views of layout activity_nav. */
class NavActivityBinding(
    val root: FrameLayout,
    val navHostFragmentContainer: FrameLayout,
    val drawerComposeView: ComposeView,
    val toolbarComposeView: ComposeView
) {
    companion object {
        /**
         * Only binds an existing view. A missing id throws NullPointerException at the !!, and a
         * root that is not a FrameLayout throws ClassCastException.
         */
        fun bind(view: View): NavActivityBinding = NavActivityBinding(
            view as FrameLayout,
            view.findViewById<FrameLayout>(R.id.nav_host_fragment_container)!!,
            view.findViewById<ComposeView>(R.id.drawer_compose_view)!!,
            view.findViewById<ComposeView>(R.id.toolbar_compose_view)!!
        )
    }
}
