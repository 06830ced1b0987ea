/*
 * Drives Auth0Fragment as a bottom sheet inside a ScreenHost to check what happens when it is
 * shown and how each view-model stream closes it. Showing it logs a screen view with the screen
 * name from its arguments and starts an activity whose extras carry the authorize URI. With no
 * browser for http links, a non-cancelable dialog appears instead. The cancel, sign-in and close
 * streams each dismiss the sheet, and sign-in also opens settings. closeAll runs after each test
 * so no screen carries over.
 */
package jobs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.core.os.bundleOf
import authstate.AuthResult
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bravevan.myapplication.AdvanceNewsApplication
import com.bravevan.myapplication.ui.setting.SettingsFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.bravevan.myapplication.ui.auth0.Auth0Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = AdvanceNewsApplication::class)
class J39Auth0FragmentTest {
    @After
    fun closeScreens() = ScreenHost.closeAll()


    /**
     * Registers a fake browser for http VIEW intents unless withBrowser is false, which decides
     * whether the login has an activity to launch. idle runs pending main-thread work so the sheet
     * is fully shown before it is returned.
     */
    private fun showSheet(host: ScreenHost, withBrowser: Boolean = true): Auth0Fragment {
        val browser = ComponentName("com.example.browser", "Browser")
        if (withBrowser) shadowOf(host.activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("http")
            })
        }
        val sheet = Auth0Fragment().apply { arguments = bundleOf("screenName" to "paywall") }
        sheet.show(host.activity.supportFragmentManager, "auth")
        host.idle()
        return sheet
    }

    @Test
    fun theSheetTracksItsScreenAndStartsTheAuth0Login() {
        val host = ScreenHost()
        val sheet = showSheet(host)

        val firebase = FirebaseAnalytics.getInstance(host.activity)
        // Reads the params of the latest screen_view, because other events can be logged after it.
        assertEquals("paywall", firebase.eventParams[firebase.eventNames.lastIndexOf("screen_view")].getString("screen_name"))
        // The sheet's container background is a fully transparent ColorDrawable, with color 0.
        val background = sheet.requireDialog().findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)!!.background
        assertEquals(0, (background as ColorDrawable).color)
        val started = shadowOf(host.activity.application).nextStartedActivity
        // The authorize URI is the single Uri among the started intent's extras. It asks for the
        // openid, profile, email and offline_access scopes and redirects to the app's own
        // advance.auth0 scheme.
        val authorize = started.extras!!.keySet().map { started.extras!!.get(it) }.filterIsInstance<Uri>().single()
        assertEquals("openid profile email offline_access", authorize.getQueryParameter("scope"))
        assertTrue(authorize.getQueryParameter("redirect_uri")!!.startsWith("advance.auth0://"))
    }

    @Test
    fun eachStreamOfTheViewModelEndsTheSheet() {
        val host = ScreenHost()
        val failed = showSheet(host, withBrowser = false)
        // Without a browser, a MaterialDialog appears that cannot be cancelled, and the sheet
        // stays added until the positive button is pressed.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(failed.isAdded)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        host.idle()
        assertFalse(failed.isAdded)

        val cancelled = showSheet(host)
        // tryEmit followed by idle lets the sheet's collectors run. A cancel also leaves
        // AuthResult.Cancelled as the single replayed result.
        cancelled.viewModel.authCancelled.tryEmit(true)
        host.idle()
        assertEquals(AuthResult.Cancelled, cancelled.viewModel.authResult.flow.replayCache.single())
        assertFalse(cancelled.isAdded)

        val sheet = showSheet(host)
        // Sign-in dismisses the sheet and leaves SettingsFragment on screen with the setting
        // argument set to interests.
        sheet.viewModel.signInActions.tryEmit(Unit)
        host.idle()
        assertFalse(sheet.isAdded)
        assertEquals("interests", host.arguments.getString("setting"))
        assertTrue(host.screen is SettingsFragment)

        val closed = showSheet(host)
        closed.viewModel.closeRequests.tryEmit(Unit)
        host.idle()
        assertFalse(closed.isAdded)
    }
}
