/*
 * Builds the view trees of two screens in code rather than from layouts. Each is a FrameLayout
 * root holding a RecyclerView that lists rows vertically.
 */
package databinding

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Views of the debug screen: one list. */
class DebugFragmentBinding(val root: FrameLayout, val recyclerView: RecyclerView) {
    companion object {
        fun inflate(context: Context): DebugFragmentBinding {
            val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
            return DebugFragmentBinding(FrameLayout(context).apply { addView(list) }, list)
        }
    }
}

/** Views of the interest settings list: the list and the spinner shown while it loads. */
class InterestSettingListBinding(val root: FrameLayout, val recyclerView: RecyclerView, val loadingView: ProgressBar) {
    companion object {
        fun inflate(context: Context): InterestSettingListBinding {
            val list = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                // The list starts hidden with the spinner showing, so its owner must swap their
                // visibility once data arrives.
                visibility = View.GONE
            }
            val loading = ProgressBar(context)
            // The spinner is added after the list, so the FrameLayout draws it on top.
            return InterestSettingListBinding(FrameLayout(context).apply { addView(list); addView(loading) }, list, loading)
        }
    }
}
