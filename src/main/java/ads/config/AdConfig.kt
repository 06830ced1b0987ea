/*
 * Keeps ad defaults; loading it touches AdRegistry and Sdk first, then the application holder, so
 * they initialize in that order.
 */
package ads.config

import sdk.ApplicationHolder
import sdk.Defaults
import sdk.Sdk

object AdConfig {
    val defaultTag: String = Defaults.tag

    init {
        // Initializes these along with this object.
        AdRegistry.entries
        Sdk
    }

    val maxDuration: Int = 25

    var mimeTypes = arrayOf("video/mp4")

    init {
        ApplicationHolder.application
    }

    fun interface Callback {
        fun onFinished()
    }
}
