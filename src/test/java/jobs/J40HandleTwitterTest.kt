/*
 * Runs handleTwitter on an AdvanceWebView under a shadow that records each evaluated script. For a
 * tweet URL it evaluates the given script, then twttr.widgets.load(), then a createTweet call with
 * the status id. With no script it starts at the load call, and with no id it quotes null. A
 * script that throws ends the run, and the failure is logged through Timber instead of reaching
 * the test.
 */
package jobs

import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.utils.customview.webview.AdvanceWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import timber.log.Timber
import webview.twitter.handleTwitter

/** Keeps every script a web view evaluates; a script "boom" fails. */
@Implements(WebView::class)
class RecordingWebViewShadow : ShadowWebView() {
    val scripts = mutableListOf<String>()

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        // check throws IllegalStateException before anything is recorded, so a failing script
        // never appears in scripts.
        check(script != "boom") { "script failed" }
        scripts += script
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebViewShadow::class])
class J40HandleTwitterTest {

    /**
     * Launches on the main dispatcher, then idles the main looper so the coroutine and anything it
     * posts finish before the scripts are read.
     */
    private fun run(url: String?, script: String?): List<String> {
        val view = AdvanceWebView(ApplicationProvider.getApplicationContext())
        view.embed = AdvanceWebView.Embed(url)
        view.twitterScript = script
        CoroutineScope(Dispatchers.Main).launch { view.handleTwitter() }
        shadowOf(Looper.getMainLooper()).idle()
        return Shadow.extract<RecordingWebViewShadow>(view).scripts
    }

    @Test
    fun aTweetEmbedLoadsTheWidgetsAndCreatesTheTweet() {
        val scripts = run("https://twitter.com/someone/status/1234567890", "var widgets = 1;")

        assertEquals(listOf("var widgets = 1;", "twttr.widgets.load();"), scripts.take(2))
        // The id is taken from the status path and passed in quotes, followed by a comma.
        assertTrue(scripts.single { it.contains("createTweet") }.contains("'1234567890',"))
    }

    @Test
    fun noScriptNoIdAndFailures() {
        val noId = run("https://twitter.com/someone", null)
        assertEquals("twttr.widgets.load();", noId[0])
        // With no status segment the id is null and is written as the text null in quotes.
        assertTrue(noId[1].contains("'null'"))

        val logged = mutableListOf<String>()
        // A tree planted only here collects log messages. uprootAll in finally removes it even
        // when an assertion fails, so it cannot affect other tests.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        try {
            // The failing first script stops the rest, so nothing is recorded and exactly one
            // message is logged.
            assertEquals(emptyList<String>(), run(null, "boom"))
            assertEquals(listOf("handleTwitter webview script failed"), logged)
        } finally {
            Timber.uprootAll()
        }
    }
}
