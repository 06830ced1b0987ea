/*
 * An open activity base with five lateinit fields; each must be assigned before its first read, or
 * the read throws UninitializedPropertyAccessException.
 */
package Y7

import analytics.AnalyticsTracker
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    lateinit var appPreferences: Any
    lateinit var remoteConfig: Any
    lateinit var fragmentComponentBuilder: Any
    lateinit var accessProvider: Any
    lateinit var analyticsTracker: AnalyticsTracker
}
