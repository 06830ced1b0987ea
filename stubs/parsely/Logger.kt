// Stand-in for the Parse.ly SDK's logger: writes to logcat.
package parsely

import android.util.Log

object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.d("Parsely", message)
    }
}
