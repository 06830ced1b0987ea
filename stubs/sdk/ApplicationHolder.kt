// Stand-in for the ad SDK's application holder: the application the SDK runs in, set by its host.
package sdk

import android.app.Application

object ApplicationHolder {
    val loadedAt: Long = System.nanoTime()

    @JvmStatic
    var application: Application? = null
}
