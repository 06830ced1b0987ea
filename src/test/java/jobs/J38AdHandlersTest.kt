/*
 * Exercises MultiTypeHandler, whose constructor argument decides what its methods serve: a banner
 * request through a loader, an output-device status bundle, a pair of media renderers, and a regex
 * splitter. A final test checks that loading AdConfig brings up its registry, Sdk and
 * ApplicationHolder. One test changes the static fields k7_2.d and a0_2.b, so reset restores null
 * and 2 after every test.
 */
package jobs

import adloader.AdLoaderClient
import ads.config.AdConfig
import ads.config.AdRegistry
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.test.core.app.ApplicationProvider
import app.ads.MultiTypeHandler
import com.google.android.gms.internal.ads.UO
import com.google.android.gms.internal.ads.a0_2
import com.google.android.gms.internal.ads.jm_2
import com.google.android.gms.internal.ads.k40
import com.google.android.gms.internal.ads.k7_2
import com.google.android.gms.internal.ads.z70
import java.util.regex.Pattern
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.ApplicationHolder
import sdk.Defaults
import sdk.Sdk

@RunWith(RobolectricTestRunner::class)
class J38AdHandlersTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun reset() {
        k7_2.d = null
        a0_2.b = 2
    }

    @Test
    fun bannerRequestGoesThroughTheLoaderWithContextAndEmptyExtras() {
        val loader = AdLoaderClient(context)
        // The handler forwards to the loader, so the one request recorded there is the exact
        // result returned. That request carries the application context, the BANNER format and an
        // empty extras bundle.
        val result = MultiTypeHandler(loader).zza()
        assertEquals(listOf(result), loader.requests)
        assertSame(context, result.context)
        assertEquals("BANNER", result.format)
        assertTrue(result.extras.isEmpty)
    }

    @Test
    fun onlyATelevisionCanReportNoOutputDevice() {
        val handler = MultiTypeHandler()
        assertFalse(handler.getOutputDeviceStatus(null).getBoolean("noOutputDevice"))
        val uiModeManager = context.getSystemService(UiModeManager::class.java)
        k7_2.d = uiModeManager
        a0_2.b = 1
        assertFalse(handler.getOutputDeviceStatus(null).getBoolean("noOutputDevice"))
        shadowOf(uiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val status = handler.getOutputDeviceStatus(null)
        assertTrue(status.getBoolean("noOutputDevice"))
        assertEquals(0, status.getInt("width"))
        a0_2.b = 2
        assertFalse(handler.getOutputDeviceStatus(null).getBoolean("noOutputDevice"))
    }

    @Test
    fun renderersAreAudioThenVideoFromTheSourceContext() {
        // Renderers come back audio first, then video, both built with the context of the source
        // given. The audio sink starts with no processors and uses the system audio service.
        val renderers = MultiTypeHandler(jm_2(context)).createVideoRenderers(null, null, null)
        val audio = renderers[0] as k40
        assertTrue(renderers[1] is z70)
        assertSame(context, audio.context)
        assertSame(context, renderers[1].context)
        assertTrue(audio.sink.processors.processors.isEmpty())
        assertSame(context.getSystemService(Context.AUDIO_SERVICE), audio.sink.capabilities.audioManager)
    }

    @Test
    fun splitterIteratesOverThePatternsMatches() {
        // Pieces are the text between matches of the comma pattern, so two adjacent commas give an
        // empty piece between b and c.
        val pieces = MultiTypeHandler(UO(Pattern.compile(",\\s*"))).b(null, "a, b,,c").asSequence().toList()
        assertEquals(listOf("a", "b", "", "c"), pieces)
    }

    @Test
    fun adConfigStartsItsRegistrySdkAndApplicationHolderInOrder() {
        // Reading AdConfig runs its initialisation. The registry is still empty afterwards, and
        // the timestamps show that Sdk loaded no later than ApplicationHolder.
        assertEquals(Defaults.tag, AdConfig.defaultTag)
        assertTrue(AdRegistry.entries.isEmpty())
        assertTrue(Sdk.loadedAt <= ApplicationHolder.loadedAt)
        assertArrayEquals(arrayOf("video/mp4"), AdConfig.mimeTypes)
    }
}
