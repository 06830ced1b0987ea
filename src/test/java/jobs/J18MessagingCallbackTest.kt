/*
 * Tests MessagingCallback in three roles chosen by its argument. Over a campaign stream it emits
 * the home-triggered campaigns the service returns, skipping those already in the impression
 * record. Over FirebaseMessaging it records received messages, and over playback info it hands
 * that info to a listener.
 */
package jobs

import android.content.Intent
import app.hilt.home.MessagingCallback
import app.messagingcore.ImpressionStorage
import app.messagingcore.SchedulerSet
import app.messagingmodel.InAppMessage
import app.messagingmodel.TriggeredMessage
import app.messagingtime.TimeSource
import campaigns.CampaignCache
import campaigns.CampaignService
import campaigns.CampaignStream
import campaigns.DeviceFlags
import campaigns.ProtoStorage
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import flowable.FlowableAdapter
import flowable.StreamObserver
import messaging.MessageEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import playback.PlaybackEvents
import playback.PlaybackInfo
import protos.CampaignRecord.Campaign
import protos.StoredRecord
import reactive.MaybeObserver
import reactive.MaybeResult
import reactive.TaskScheduler
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class J18MessagingCallbackTest {
    private val direct = Executor { it.run() }
    /**
     * Four campaigns: three triggered by home and one by article; qa alone is built with true.
     */
    private val service = CampaignService().apply {
        campaigns += Campaign("welcome", InAppMessage("welcome", null), listOf("home"), false)
        campaigns += Campaign("seen", InAppMessage("seen", null), listOf("home"), false)
        campaigns += Campaign("qa", InAppMessage("qa", null), listOf("home"), true)
        campaigns += Campaign("article", InAppMessage("article", null), listOf("article"), false)
    }

    /**
     * names is returned right after subscribe, so it holds only what the stream delivered during
     * the call, which the direct executor makes everything.
     */
    private fun campaigns(impressions: ImpressionStorage): List<String> {
        val stream = CampaignStream(CampaignCache(ProtoStorage(), TimeSource()), impressions,
            FirebaseInstallations.getInstance(), direct, SchedulerSet(TaskScheduler(direct)),
            DeviceFlags(false, true), service)
        val names = mutableListOf<String>()
        (MessagingCallback(stream).apply("home") as FlowableAdapter<*>).subscribe(object : StreamObserver {
            override fun onNext(item: Any?) {
                val triggered = item as TriggeredMessage
                names += triggered.message.campaignName + "@" + triggered.trigger
            }
            // done or error marks how the stream ended.
            override fun onComplete() { names += "done" }
            override fun onError(error: Throwable) { names += "error" }
        })
        return names
    }

    @Test
    fun applyStreamsTheCampaignsTheServerGivesForTheInstallation() {
        val stored = ImpressionStorage().apply { record = StoredRecord(listOf("seen")) }
        // seen is filtered out by the stored impression, qa is never emitted here, and article has
        // another trigger, which leaves welcome.
        assertEquals(listOf("welcome@home", "done"), campaigns(stored))

        val installations = FirebaseInstallations.getInstance()
        // Exactly one request, carrying the installation id and then its token.
        assertEquals(listOf(installations.id.result, installations.token.result), service.requests.single().toList())
        assertTrue(ShadowLog.getLogsForTag("FIAM.Headless").any {
            it.msg == "Forcing fetch from service rather than cache. Test Device: false | App Fresh Install: true"
        })
    }

    @Test
    fun anEmptyOrFailingImpressionStoreFallsBackToTheDefaultRecord() {
        // An empty store holds no impressions, so seen is shown too.
        assertEquals(listOf("welcome@home", "seen@home", "done"), campaigns(ImpressionStorage()))
        val failing = object : ImpressionStorage() {
            override fun get() = object : MaybeResult() {
                override fun subscribe(observer: MaybeObserver) = observer.onError(IllegalStateException("read"))
            }
        }
        // A read error is logged and treated like an empty record, giving the same three entries.
        assertEquals(listOf("welcome@home", "seen@home", "done"), campaigns(failing))
        assertTrue(ShadowLog.getLogsForTag("FIAM.Headless").any { it.msg == "Impressions store read fail: read" })
    }

    @Test
    fun onSuccessRecordsNonNullMessagesAndInvokeNotifiesTheListener() {
        val messaging = FirebaseMessaging.getInstance()
        val before = MessageEvents.recorded.size
        MessagingCallback(messaging).onSuccess(null)
        // A null message records nothing.
        assertEquals(before, MessageEvents.recorded.size)
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        MessagingCallback(messaging).onSuccess(CloudMessage(intent))
        assertSame(intent, MessageEvents.recorded.last())
        // After a real message, its intent is recorded as is and a token is present.
        assertNotNull(FirebaseMessaging.l.token)

        val info = PlaybackInfo(3, true)
        var seen: PlaybackInfo? = null
        // invoke passes the wrapped PlaybackInfo to the listener unchanged.
        MessagingCallback(info).invoke(PlaybackEvents.Listener { seen = it })
        assertSame(info, seen)
    }
}
