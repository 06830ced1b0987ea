/*
 * Verifies the media events SwitchedCallback publishes to an ad session's web view as a script
 * guarded on omidBridge. It also covers the other modes the constructor integer selects: returning
 * a future, notifying a listener, and forwarding a timed event. Each test gets a fresh web view
 * and session. The last script evaluated on that web view, read from its Robolectric shadow, is
 * what the assertions compare.
 */
package jobs

import adsession.AdSession
import adsession.AdSessionStatePublisher
import android.content.Context
import android.media.AudioManager
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.ads.SwitchedCallback
import com.google.android.gms.internal.ads.CA
import com.google.android.gms.internal.ads.Ml_2
import com.google.android.gms.internal.ads.b30
import com.google.android.gms.internal.ads.q30
import com.google.android.gms.internal.ads.wd_2
import com.google.android.gms.internal.ads.WJ
import com.google.android.gms.internal.ads.YS
import com.google.android.gms.internal.ads.iK
import com.google.android.gms.internal.ads.n4
import devicevolume.DeviceVolume
import futures.ResultFuture
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class J38MediaEventsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val webView = WebView(context)
    private val session = AdSession("NATIVE", AdSessionStatePublisher(webView))

    /**
     * Null when no script has been evaluated, which the validation test uses to show that nothing
     * was published.
     */
    private fun lastScript(): String? = shadowOf(webView).lastEvaluatedJavascript

    @Test
    fun startEventIsPublishedToTheSessionsWebViewWithTheDeviceVolume() {
        val audio = context.getSystemService(AudioManager::class.java)!!
        // Setting music to half its maximum and then updating DeviceVolume makes the device volume
        // reflect that level before any event is sent.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0)
        DeviceVolume.getInstance().update(context)
        // The session has to be started first, or sending fails with IllegalStateException, as the
        // next test shows.
        session.start()
        SwitchedCallback(session, 2).sendStartEvent(12.5f, 1f)
        val device = DeviceVolume.getInstance().volume
        // Whole-number floats are written without a decimal part, so 1f appears as 1, while 12.5
        // keeps its fraction. The device volume is read back after sending so both sides use the
        // same value.
        assertEquals(
            "if(window.omidBridge!==undefined){omidBridge.publishMediaEvent(\"start\"," +
                "{\"duration\":12.5,\"mediaPlayerVolume\":1,\"deviceVolume\":$device})}",
            lastScript()
        )
        // A volume change carries only the two volumes and no duration.
        SwitchedCallback(session, 2).sendVolumeChange(0f)
        assertEquals(
            "if(window.omidBridge!==undefined){omidBridge.publishMediaEvent(\"volumeChange\"," +
                "{\"mediaPlayerVolume\":0,\"deviceVolume\":$device})}",
            lastScript()
        )
    }

    @Test
    fun argumentsAndSessionStateAreCheckedBeforeAnythingIsPublished() {
        val callback = SwitchedCallback(session, 2)
        // Arguments are checked before session state. A zero duration, a volume above 1 or a
        // volume below 0 fail with IllegalArgumentException even on an unstarted session. A valid
        // volume then fails because the session never started, and later because it has finished.
        assertEquals("Invalid Media duration", assertThrows(IllegalArgumentException::class.java) { callback.sendStartEvent(0f, 0.5f) }.message)
        assertEquals("Invalid Media volume", assertThrows(IllegalArgumentException::class.java) { callback.sendStartEvent(3f, 1.2f) }.message)
        assertEquals("Invalid Media volume", assertThrows(IllegalArgumentException::class.java) { callback.sendVolumeChange(-0.1f) }.message)
        assertEquals("AdSession is not started", assertThrows(IllegalStateException::class.java) { callback.sendVolumeChange(0.5f) }.message)
        session.start()
        session.finish()
        assertEquals("AdSession is finished", assertThrows(IllegalStateException::class.java) { callback.sendStartEvent(3f, 0.5f) }.message)
        // None of the failed calls reached the web view.
        assertNull(lastScript())
    }

    @Test
    fun futureIsReturnedAndAnyFailureIsWrappedInWJ() {
        val future = ResultFuture()
        // Mode 0 returns the exact future the supplier produces. When the supplier throws, that
        // same exception comes out as the cause of WJ.
        assertSame(future, SwitchedCallback(iK { future }, 0).zza())
        val failure = IllegalStateException("no fill")
        assertSame(failure, assertThrows(WJ::class.java) { SwitchedCallback(iK { throw failure }, 0).zza() }.cause)
    }

    @Test
    fun listenerEventDependsOnTheMode() {
        val calls = ArrayList<Any?>()
        // In mode 5 only zzb of the listener runs, never k. In mode 1 the listener receives the
        // object passed to the constructor, so calls ends up holding "zzb" and then that object.
        SwitchedCallback(b30(), 5).a_6(object : wd_2 {
            override fun k() { calls += "k" }
            override fun zzb() { calls += "zzb" }
        })
        val metadata = Ml_2()
        SwitchedCallback(metadata, 1).a_6(q30 { calls += it })
        assertEquals(listOf("zzb", metadata), calls)
    }

    @Test
    fun timedEventGoesToTheDelegatesTarget() {
        val event = CA()
        YS.events.clear()
        // The long and the event are passed on with the n4 target as the third item, and they
        // arrive as one recorded entry.
        SwitchedCallback(n4("target"), 0).c(42L, event)
        assertArrayEquals(arrayOf<Any>(42L, event, "target"), YS.events.single())
    }
}
