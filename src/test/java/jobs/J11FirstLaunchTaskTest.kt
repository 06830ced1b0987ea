/*
 * Tests FirstLaunchTask against the device node and local prefs. A clean device gets today's date,
 * version 4.5.1 and the identifier written remotely, with date and version copied to prefs.
 * Existing remote values are kept and copied instead, and a non-string date makes the callback
 * fail.
 */
package jobs

import app.campaign.FirstLaunchTask
import app.campaign.InstallPrefsHolder
import app.campaign.PrefsHolder
import app.campaign.UserIdentifierReporter
import dates.DateFormats
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import subscriptions.SubscriptionRepository

@RunWith(RobolectricTestRunner::class)
class J11FirstLaunchTaskTest {
    /**
     * JUnit builds a new instance per test, and CampaignApp's init empties the devices tree, so
     * each test starts with nothing stored.
     */
    private val app = CampaignApp()
    private val prefs = app.prefs
    private val task = FirstLaunchTask(
        app, PrefsHolder(prefs), InstallPrefsHolder(prefs, SubscriptionRepository()), UserIdentifierReporter(app, prefs),
    )

    @Test
    fun firstLaunchWritesInstallDateVersionAndIdentifierThenKeepsThem() {
        prefs.mobileUserIdentifier = "muid-7"
        task.run()
        // Remote results arrive through main-looper callbacks, so the looper is drained before any
        // check.
        idleMain()
        val today = DateFormats.DEFAULT.format(DateTime())
        assertEquals(today, app.device().child("dateOfFirstInstall").stored())
        assertEquals("4.5.1", app.device().child("firstVersionInstalled").stored())
        assertEquals("muid-7", app.device().child("mobile_user_identifier").stored())
        assertEquals(today, prefs.preferences.getString("DATE_OF_FIRST_INSTALL", null))
        assertEquals("4.5.1", prefs.preferences.getString("FIRST_VERSION_INSTALL", null))
    }

    @Test
    fun storedValuesAreCopiedIntoPrefsAndNotRewritten() {
        app.device().child("dateOfFirstInstall").setValue("2020-01-02")
        app.device().child("firstVersionInstalled").setValue("4.0.0")
        app.device().child("mobile_user_identifier").setValue("muid-1")
        task.run()
        idleMain()
        assertEquals("2020-01-02", app.device().child("dateOfFirstInstall").stored())
        assertEquals("2020-01-02", prefs.preferences.getString("DATE_OF_FIRST_INSTALL", null))
        assertEquals("4.0.0", prefs.preferences.getString("FIRST_VERSION_INSTALL", null))
        // The stored identifier muid-1 flows into prefs, which had none before.
        assertEquals("muid-1", prefs.mobileUserIdentifier)
    }

    @Test
    fun aStoredInstallDateThatIsNoStringFailsTheCallback() {
        app.device().child("dateOfFirstInstall").setValue(20200102L)
        task.run()
        // run itself succeeds; the ClassCastException comes from the callback when idleMain runs
        // it.
        assertThrows(ClassCastException::class.java) { idleMain() }
    }
}
