/*
 * Declares one callback that receives a View with an insertion-ordered map of nullable keys and
 * values.
 */
package app.tracking

import android.view.View

interface ViewTracker {
    fun track(view: View,map: LinkedHashMap<Any?, Any?>)
}
