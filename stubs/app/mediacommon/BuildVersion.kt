// Stand-in for the media library's Util.SDK_INT.
package app.mediacommon

import android.os.Build

object BuildVersion {
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
