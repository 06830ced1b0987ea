/*
 * Returns a view's parent, which is null while the view is not attached to one.
 */
package app.net

import android.view.View
import android.view.ViewParent

object ViewHierarchy {
    @JvmStatic
    fun parentOf(view: View): ViewParent? = view.parent
}
