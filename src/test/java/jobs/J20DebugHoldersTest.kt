/*
 * Tests the debug screen's view holders and the numbered click listeners that dispatch to
 * fragments. showRows is given a row count, a factory taking the parent and a view type, and a
 * binder; holder n in the returned list is the one the factory built for type n. The remaining
 * tests build fragments directly and set their view model or tracker fields. They then fire
 * DebugClickListener or ActionClickListener with a selector and read the view model's events, the
 * started intents and the tracker calls.
 */
package jobs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import analytics.AnalyticsTracker
import analytics.ScreenTracker
import adapters.CallbackHolder
import androidx.fragment.app.FragmentActivity
import app.debug.holders.ActionButtonHolder
import app.debug.holders.ActionClickListener
import app.debug.holders.BaseDebugViewHolder
import app.debug.holders.ClipboardPasteHolder
import app.debug.holders.DebugClickListener
import app.debug.holders.EmptyDebugHolder
import app.debug.holders.FcmTokenHolder
import app.debug.holders.InterestViewHolder
import app.debug.holders.LabelHolder
import app.debug.holders.OpenCustomAlertHolder
import app.debug.holders.OpenDebugItemButtonHolder
import app.debug.holders.RemoteConfigHolder
import app.debug.holders.SwitchHolder
import app.debug.holders.TextDebugHolder
import app.core.CommonUtils
import app.injection.ViewModelFactoryMaps
import app.model.results.LabelDebugItem
import app.model.results.TextDebugItem
import app.ui.callbacks.MultiActionLambda
import buttons.ButtonBinding
import com.bravevan.myapplication.ui.firebas_messages.ImageMessage
import com.bravevan.myapplication.ui.firebas_messages.ImageMessageFragment
import com.bravevan.myapplication.ui.firebas_messages.ImageMessageViewModel
import com.bravevan.myapplication.ui.firebas_messages.MessageAction
import com.bravevan.myapplication.ui.firebas_messages.MessagePayload
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationFragment
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationViewModel
import com.bravevan.myapplication.ui.survey.SurveyData
import com.bravevan.myapplication.ui.survey.SurveyIntroFragment
import com.google.ads.interactivemedia.v3.impl.V_2
import com.google.android.gms.internal.ads.S_2
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.internal.b
import config.ConfigProvider
import configs.RemoteConfigClient
import databinding.FcmTokenBinding
import databinding.RemoteConfigBinding
import dialog.LoadingDialog
import interest.InterestBinding
import labels.LabelBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import widgets.PasteBinding
import widgets.SwitchBinding

@RunWith(RobolectricTestRunner::class)
class J20DebugHoldersTest {

    @Test
    fun debugHoldersBindTheirItemsAndAct() {
        val opened = mutableListOf<String>()
        // Puts a=1 and b=2 into the fetched cache and activates it, so the provider serves exactly
        // those two keys to RemoteConfigHolder.
        val config = ConfigProvider(RemoteConfigClient().apply { fetchedCache.put(b.c().apply { a.put("a", 1).put("b", 2) }.a()); activate() })
        val items = listOf(LabelDebugItem("Label"), TextDebugItem("Text"), LabelDebugItem("open me"))
        // The flag is enabled beforehand so the switch row starts checked and a single click must
        // turn it off.
        CommonUtils.enabled = true
        // Types 0 to 8 get one holder each, and any other type falls to EmptyDebugHolder. The
        // binder clamps the position to 2, so every row from the third on is bound to the "open
        // me" label. That label is what the open-item button reports.
        val holders = showRows<BaseDebugViewHolder>(10, { parent, type ->
            val inflater = LayoutInflater.from(parent.context)
            when (type) {
                0 -> LabelHolder(LabelBinding.inflate(inflater, parent, false))
                1 -> TextDebugHolder(S_2.inflate(inflater, parent, false))
                2 -> FcmTokenHolder(FcmTokenBinding.inflate(inflater, parent, false))
                3 -> RemoteConfigHolder(RemoteConfigBinding.inflate(inflater, parent, false), config)
                4 -> OpenDebugItemButtonHolder(ButtonBinding.inflate(inflater, parent, false)) { opened += (it as LabelDebugItem).label }
                5 -> ButtonBinding.inflate(inflater, parent, false).let {
                    ActionButtonHolder(ViewModelFactoryMaps(it.root, it.button)) { opened += "action" }
                }
                6 -> InterestViewHolder(InterestBinding.inflate(inflater, parent, false)) { opened += "interest" }
                7 -> OpenCustomAlertHolder(V_2.inflate(inflater, parent, false)) { opened += "alert" }
                8 -> SwitchHolder(SwitchBinding.inflate(inflater, parent, false))
                else -> EmptyDebugHolder(View(parent.context))
            }
        }) { holder, position -> holder.bind(items[minOf(position, 2)]) }

        assertEquals("Label", (holders[0] as LabelHolder).binding.labelTextView.text.toString())
        assertEquals("Text", (holders[1] as TextDebugHolder).binding.b.text.toString())
        val fcm = (holders[2] as FcmTokenHolder).binding
        val token = FirebaseMessaging.getInstance().token.result as String
        assertEquals(token, fcm.token.text.toString())
        assertEquals(FirebaseInstallations.getInstance().id.result, fcm.installationId.text.toString())
        fcm.clipboardCopy.performClick()
        // Lets the copy handler's posted work run before the clipboard is read and the
        // confirmation text is searched for.
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = fcm.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(token, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(showsText(fcm.root.rootView, "FCM Copied"))
        fcm.clipboardFidCopy.performClick()
        // The second copy button replaces the clip with the installation id.
        assertEquals(fcm.installationId.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Each entry renders as "key equals value" followed by a space and three newlines, with
        // entries joined by ", ".
        assertEquals("a equals 1 \n\n\n, b equals 2 \n\n\n",
            (holders[3] as RemoteConfigHolder).binding.remoteConfigTv.text.toString())
        // Rows 4 to 7 use their open_button when it exists and the whole item view otherwise; all
        // four must read "Open".
        assertEquals(listOf("Open", "Open", "Open", "Open", "Copy", "Copy"), (holders.subList(4, 8).map { it.itemView.findViewById(com.bravevan.myapplication.R.id.open_button) ?: it.itemView }
            + fcm.clipboardCopy + fcm.clipboardFidCopy).map { (it as TextView).text.toString() })
        // This also clicks the switch row's item view and the empty row. The checks that follow
        // show that neither adds to opened or toggles the switch.
        holders.drop(4).forEach { (it.itemView.findViewById<View>(com.bravevan.myapplication.R.id.open_button) ?: it.itemView).performClick() }
        assertEquals(listOf("open me", "action", "interest", "alert"), opened)
        val switch = (holders[8] as SwitchHolder).binding.eventSwitcher
        assertTrue(switch.isChecked)
        // The switch writes its new state straight into CommonUtils.enabled.
        switch.performClick()
        assertFalse(CommonUtils.enabled)
    }

    @Test
    fun pasteFillsTheFieldWithTheClipsFirstItemNothingWithoutAClipAndDoneActsOnIt() {
        val holder = showRows(1, { parent, _ ->
            val dialog = LoadingDialog(parent.context).apply { show() }
            ClipboardPasteHolder(PasteBinding.inflate(LayoutInflater.from(parent.context), parent, false), MultiActionLambda(dialog, 3))
        }) { h, _ -> h.bind(LabelDebugItem("")) }[0]
        val field = holder.binding.pasteEditText
        val clipboard = field.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        field.setText("old")
        // With no primary clip, pasting leaves the existing text alone.
        holder.onPaste()
        assertEquals("old", field.text.toString())
        clipboard.setPrimaryClip(ClipData("code", arrayOf("text/plain"), ClipData.Item("https://example.com/a")).apply { addItem(ClipData.Item("second")) })
        // Pasting through the context menu takes only the clip's first item, so "second" is
        // ignored.
        field.onTextContextMenuItem(android.R.id.paste)
        assertEquals("https://example.com/a", field.text.toString())
        // The action lambda built with selector 3 keeps the dialog as its target.
        val dialog = holder.openDebugItem.target as LoadingDialog
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(dialog.isShowing)
    }

    /**
     * Attaches the fragment without a view container through commitNow. The fragment is therefore
     * added synchronously and requireActivity works at once.
     */
    private fun <F : androidx.fragment.app.Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        return fragment
    }

    private fun imageMessage(url: String?) = host(ImageMessageFragment()).apply {
        message = ImageMessage(MessagePayload("m1"), MessageAction(url))
        viewModel = ImageMessageViewModel()
    }

    @Test
    fun imageMessageClickOpensValidUrlsAndHandsOtherActionsOnAfterTracking() {
        val web = imageMessage("https://example.com/story")
        // A valid web URL opens an ACTION_VIEW intent carrying that data and posts no action to
        // the view model.
        DebugClickListener(web, 1).onClick(null)
        val started = shadowOf(web.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/story", started.dataString)
        assertNull(web.viewModel.actions.value)

        val action = imageMessage("open:sports")
        // A non-URL action starts nothing. The click is tracked as the message id paired with the
        // host activity's class name, and then the raw action is posted.
        DebugClickListener(action, 1).onClick(null)
        assertNull(shadowOf(action.requireActivity()).nextStartedActivity)
        assertEquals("m1" to "FragmentActivity", action.viewModel.messageClicks.value)
        assertEquals("open:sports", action.viewModel.actions.value)

        val none = imageMessage(null)
        // With no action, nothing is tracked and nothing is started.
        DebugClickListener(none, 1).onClick(null)
        assertNull(none.viewModel.messageClicks.value)
        assertNull(shadowOf(none.requireActivity()).nextStartedActivity)
    }

    @Test
    fun interestConfirmationAsksSignedOutReadersToSignInAndTellsTrackersOnlyWhenSignedIn() {
        var confirmed = 0
        val tracker = object : ScreenTracker {
            override fun trackScreen(screenName: String, activity: Activity) {}
            override fun onInterestsConfirmed() { confirmed++ }
        }
        // confirmed is shared across both passes. The signed-out pass leaves it at 0 and only asks
        // for sign-in. The signed-in pass adds 2, because the tracker is listed twice, and posts
        // the continue event.
        for (signedIn in listOf(false, true)) {
            val screen = InterestRecommendationFragment().apply {
                viewModel = InterestRecommendationViewModel({ signedIn }, AnalyticsTracker(listOf(tracker, tracker)))
            }
            DebugClickListener(screen, 2).onClick(null)
            assertEquals(!signedIn, screen.viewModel.signInEvent.value == Unit)
            assertEquals(signedIn, screen.viewModel.continueEvent.value == Unit)
            assertEquals(if (signedIn) 2 else 0, confirmed)
        }
        var clicked = false
        // Selector 3 simply invokes the holder's onClick.
        DebugClickListener(object : CallbackHolder { override val onClick = { clicked = true } }, 3).onClick(null)
        assertTrue(clicked)
    }

    @Test
    fun surveyDismissalDismissesThenTracksAndFailsWithoutSurveyId() {
        val dismissed = mutableListOf<String>()
        // The null id pass checks that a failing track call still leaves the dialog dismissed.
        for (id in listOf("s1", null)) {
            val survey = SurveyIntroFragment().apply {
                analyticsTracker = AnalyticsTracker(listOf(object : ScreenTracker {
                    override fun trackScreen(screenName: String, activity: Activity) {}
                    override fun onSurveyDismissed(surveyId: String, source: String) { dismissed += "$surveyId/$source" }
                }))
                surveyData = SurveyData(id)
                surveySource = "home"
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            survey.showNow(activity.supportFragmentManager, "survey")
            val dialog = survey.requireDialog()
            if (id == null) {
                // Without a survey id the listener throws after dismissing, so dismissal must come
                // before tracking for the check below to hold.
                assertThrows(NullPointerException::class.java) { ActionClickListener(survey, 1).onClick(null) }
            } else {
                ActionClickListener(survey, 1).onClick(null)
            }
            // Lets the dismissal finish before the dialog state is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isShowing)
        }
        // Only the pass with an id reaches the tracker, recorded as "id/source".
        assertEquals(listOf("s1/home"), dismissed)
    }
}
