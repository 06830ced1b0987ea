/*
 * Inflates a layout detached from its parent and returns that layout's binding; only the nav
 * activity layout is known, and any other id throws IllegalArgumentException.
 */
package g2

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.NavActivityBinding

/** Inflates a layout and binds its views through the layout's binding class. */
object d_2 {
    @JvmStatic
    fun z(layoutId: Int, inflater: LayoutInflater, parent: ViewGroup?): Any {
        // Here parent only supplies layout params.
        val view = inflater.inflate(layoutId, parent, false)
        return when (layoutId) {
            com.bravevan.myapplication.R.layout.activity_nav -> NavActivityBinding.bind(view)
            else -> throw IllegalArgumentException("No binding for layout $layoutId")
        }
    }
}
