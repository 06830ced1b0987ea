/*
 * A JUnit rule whose two setup steps run inside evaluate, right before the wrapped statement, so
 * they repeat for every test and happen after any rules ordered outside it.
 */
package jobs

import android.app.Application
import android.content.ComponentName
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

/**
 * Declares ComponentActivity, which Compose's test rule launches, to Robolectric's package manager
 * (the app's manifest doesn't declare it) and gives the device an android_id, as the app's start
 * needs; order it before the compose rule.
 */
class ComposeActivityRule : TestRule {
    override fun apply(base: Statement, description: org.junit.runner.Description) = object : Statement() {
        override fun evaluate() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // addActivityIfNotPresent leaves an existing entry untouched, so repeating it for each
            // test adds no duplicate.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
            // If either step throws, the wrapped test never runs.
            base.evaluate()
        }
    }
}
