/*
 * Checks adapter classes that forward one call, result or event to the object they wrap, with the
 * integer constructor argument choosing which behaviour runs. Results are read back through
 * several sinks: Robolectric's ShadowLog for "FIAM.Headless", a planted Timber tree, local
 * variables filled by anonymous handlers, and the Bundle that a hidden activity's ResultReceiver
 * gets. MultiCallback alone serves as codec scorer, installer reader, key parser and logger, each
 * chosen by selector.
 */
package jobs

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import androidx.credentials.playservices.HiddenActivity
import androidx.test.core.app.ApplicationProvider
import app.aead.ChaChaKey
import app.aead.ChaChaParameters
import app.apierrors.ApiFailure
import app.callbacks.ResultHandler
import app.components.ComponentContainer
import app.components.ComponentQualifier
import app.core.MultiCallback
import app.credentials.CreateResultHandler
import app.inappmessaging.ActionCallback
import app.inappmessaging.AdvanceCheckErrorLogger
import app.inappmessaging.CallbackAdapter
import app.inappmessaging.SaveFailureCallback
import app.intents.IntentHandler
import app.mediacodec.CodecInfo
import app.mediacommon.PlaybackClock
import app.mediaload.LoadInfo
import app.mediaload.MediaData
import app.mediasource.SourceEventListener
import app.player.PlayerEvents
import app.playbackanalytics.PlaybackAnalyticsCollector
import app.providers.ValueProvider
import com.google.crypto.tink.internal.t_2
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import playback.PlaybackInfo
import timber.log.Timber
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class J19CallbackAdaptersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val keyUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key"

    private fun logs() = ShadowLog.getLogsForTag("FIAM.Headless").map { it.msg }

    /**
     * Runs SaveFailureCallback on a fresh HiddenActivity and returns the Bundle its receiver got.
     * The test fails if the activity is not finishing or if no result came.
     */
    private fun saveFailure(error: Exception): Bundle {
        val activity = Robolectric.buildActivity(HiddenActivity::class.java).get()
        var reported: Bundle? = null
        // With a null Handler, onReceiveResult runs directly on the sending thread, so reported is
        // already set when onFailure returns.
        activity.a = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle) { reported = resultData }
        }
        SaveFailureCallback(activity).onFailure(error)
        assertTrue(activity.isFinishing)
        return reported!!
    }

    /**
     * The version and the key length each go in a single byte between fixed prefix bytes, followed
     * by the key itself. key(0, ByteArray(32)) is the valid form used below.
     */
    private fun key(version: Int, key: ByteArray) =
        byteArrayOf(8, version.toByte(), 26, key.size.toByte()) + key

    @Test
    fun adaptersHandOnTheirResultsAndEvents() {
        ActionCallback(AdvanceCheckErrorLogger, 0).accept(IllegalStateException("offline"))
        assertTrue("runAdvanceFirebaseCheck():onError() called...offline" in logs())
        val results = mutableListOf<Any?>()
        // Both handlers must receive the success values unchanged and in call order.
        ActionCallback(object : CreateResultHandler { override fun invoke(p1: Any?) { results += p1 } }, 0).onSuccess("created")
        CallbackAdapter(object : ResultHandler { override fun invoke(p1: Any?) { results += p1 } }, 1).onSuccess("done")
        assertEquals(listOf<Any?>("created", "done"), results)

        var playback = ""
        ActionCallback(PlaybackInfo(3, true), 1).invoke(object : PlayerEvents.Listener {
            override fun onPlaybackChanged(state: Int, enabled: Boolean) { playback = "$state:$enabled" }
        })
        assertEquals("3:true", playback)
        val media = MediaData()
        var delivered: MediaData? = null
        // Invoking with a listener must deliver the very same MediaData instance, not a copy.
        ActionCallback(SourceEventListener.Dispatcher(), LoadInfo(), media, IOException(), false)
            .invoke(SourceEventListener { delivered = it })
        assertSame(media, delivered)

        CallbackAdapter(app.inappmessaging.InAppMessagingController.InstallationIdLogger, 0).onSuccess("fid-1")
        assertTrue("Starting InAppMessaging runtime with Installation ID fid-1" in logs())
        val executorKey = ComponentQualifier(Annotation::class.java, Executor::class.java)
        val executor = Executor { it.run() }
        // Only the exact qualifier yields the executor, so the component can have obtained it only
        // by asking for that qualifier.
        val container = ComponentContainer { if (it == executorKey) executor else context }
        val component = CallbackAdapter(executorKey, 0).create(container) as RemoteConfigRegistrar.Component
        assertSame(executor, component.executor)
        assertEquals("value", CallbackAdapter(ValueProvider { "value" }, 0).get())
        val intent = Intent("push")
        // A finished task makes the adapter hand its intent to IntentHandler, where it becomes the
        // newest handled entry.
        CallbackAdapter(intent, 0).onComplete(tasks.PendingTask.forResult(null))
        assertSame(intent, IntentHandler.handled.last())

        val bundle = saveFailure(ApiFailure(ApiFailure.Status(7, "network")))
        assertEquals("CREATE_INTERRUPTED", bundle.getString("EXCEPTION_TYPE"))
        assertTrue(bundle.getString("EXCEPTION_MESSAGE")!!.endsWith("one tap 7: network"))

        val clock = object : PlaybackClock {}
        assertSame(clock, (MultiCallback(0).apply(clock) as PlaybackAnalyticsCollector).clock)
    }

    @Test
    fun saveFailureIsInterruptedOnlyForRetryableApiStatuses() {
        // Statuses 7 and 8 count as interrupted. Status 16 and any exception that is not an
        // ApiFailure fall back to CREATE_UNKNOWN.
        assertEquals("CREATE_INTERRUPTED", saveFailure(ApiFailure(ApiFailure.Status(8, "internal"))).getString("EXCEPTION_TYPE"))
        assertEquals("CREATE_UNKNOWN", saveFailure(ApiFailure(ApiFailure.Status(16, "canceled"))).getString("EXCEPTION_TYPE"))
        assertEquals("CREATE_UNKNOWN", saveFailure(IllegalStateException("other")).getString("EXCEPTION_TYPE"))
    }

    @Test
    fun codecScoresFavourSoftwareCodecsAndDemoteTheOldRawDecoder() {
        val scorer = MultiCallback(0)
        // Names starting OMX.google or c2.android score 1. Vendor codecs score 0 on the current
        // SDK, the MTK raw decoder included.
        assertEquals(1, scorer.score(CodecInfo("OMX.google.aac.decoder")))
        assertEquals(1, scorer.score(CodecInfo("c2.android.aac.decoder")))
        assertEquals(0, scorer.score(CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")))
        assertEquals(0, scorer.score(CodecInfo("OMX.qcom.video.decoder.avc")))
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced to 25 by reflection. The finally block restores it so later tests in
        // the same JVM see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 25)
        try {
            // At SDK 25 the MTK raw decoder drops to -1.
            assertEquals(-1, scorer.score(CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")))
            assertEquals(1, scorer.score(CodecInfo("OMX.google.raw.decoder")))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun installerNameIsEmptyWhenUnknownAndMadeSafeOtherwise() {
        assertEquals("", MultiCallback(0).extract(context))
        context.packageManager.setInstallerPackageName(context.packageName, "com.android vending/x")
        // Spaces and slashes become underscores and dots stay, so "com.android vending/x" gives
        // "com.android_vending_x".
        assertEquals("com.android_vending_x", MultiCallback(0).extract(context))
    }

    @Test
    fun chaChaKeyParseRejectsWrongUrlsVersionsAndBytes() {
        val good = ByteString.copyFrom(key(0, ByteArray(32)))
        assertThrows(IllegalArgumentException::class.java) {
            // A type URL for another key type is refused even though the key bytes are valid.
            MultiCallback(0).g(t_2("type.googleapis.com/google.crypto.tink.AesGcmKey", good, t_2.Prefix.RAW, null))
        }
        val version = assertThrows(GeneralSecurityException::class.java) {
            MultiCallback(0).g(t_2(keyUrl, ByteString.copyFrom(key(1, ByteArray(32))), t_2.Prefix.RAW, null))
        }
        assertEquals("Only version 0 keys are accepted", version.message)
        val bytes = assertThrows(GeneralSecurityException::class.java) {
            // This uses the same layout as key(0, ...), but the length byte claims 32 while only
            // one key byte follows, so parsing fails.
            MultiCallback(0).g(t_2(keyUrl, ByteString.copyFrom(byteArrayOf(8, 0, 26, 32, 1)), t_2.Prefix.RAW, null))
        }
        assertEquals("Parsing ChaCha20Poly1305Key failed", bytes.message)
        // A TINK prefix with id 9 yields variant TINK and id requirement 9.
        val parsed = MultiCallback(0).g(t_2(keyUrl, good, t_2.Prefix.TINK, 9)) as ChaChaKey
        assertEquals(ChaChaParameters.Variant.TINK to 9, parsed.variant to parsed.idRequirement)
    }

    @Test
    fun failuresAndStoreReadErrorsAreLogged() {
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        // Uprooting in finally keeps the tree from capturing logs of later tests, even if
        // onFailure throws.
        try {
            MultiCallback(3).onFailure(IllegalStateException("write denied"))
        } finally {
            Timber.uproot(tree)
        }
        assertEquals(listOf("Failure write denied"), logged)
        // Selector 0 logs read errors to the Android log tag rather than through Timber.
        MultiCallback(0).accept(IOException("corrupt"))
        assertTrue("Impressions store read fail: corrupt" in logs())
    }
}
