/*
 * Starts an ACTION_VIEW intent for a url; with no app to handle it, startActivity throws
 * ActivityNotFoundException.
 */
package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens web links in the browser.
 */
class Router(private val context: Context) {

    fun open(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        /**
         * requireContext throws if the fragment is detached.
         */
        fun of(fragment: Fragment) = Router(fragment.requireContext())
    }
}
