/*
 * Tests the HTML rich text helpers. RenderHtml must flatten block and inline elements into one
 * Text node, styled by its heading, whose link opens a browser intent. buildAnnotatedText turns
 * the spans of a parsed Spanned into URL annotations and span styles. The image test installs a
 * Coil loader whose interceptor records and fails each request, so the request settings can be
 * read without any network.
 */
package jobs

import android.text.Html
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.transition.CrossfadeTransition
import coil.Coil
import coil.ImageLoader
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.Heading1Style
import theme.Heading2Style
import ui.richtext.CaptionedImageContent
import ui.richtext.RenderHtml
import ui.richtext.buildAnnotatedText
import ui.richtext.headingStyleFor

@RunWith(RobolectricTestRunner::class)
class J26RichTextTest {
    @get:Rule(order = 0)
    val activity = ComposeActivityRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun renderHtmlFlattensToOneTextWhoseLinkOpensItsUrl() {
        rule.setContent {
            RenderHtml(Modifier, "<h2>Head</h2><p>Read <b>this</b></p><span>aside</span> loose<a href=\"https://example.com/x\">Link</a>")
        }
        val node = rule.onNodeWithText("Read this", substring = true)
        // The node's text joins every piece, separated by newlines and padded with spaces or
        // zero-width joiners that are trimmed off next.
        val text = node.fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsProperties.Text][0].text
        // Each element lands on its own line in document order; empty lines are dropped.
        assertEquals(listOf("Head", "Read this", "aside", "loose", "Link"), text.split("\n").map { it.trim(' ', '\u200D') }.filter { it.isNotEmpty() })
        val layouts = mutableListOf<TextLayoutResult>()
        // Asks the node for its layout, which the action adds to layouts.
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // Robolectric lays text out its own way, so the click goes where the layout maps into the link.
        val layout = layouts[0]
        // The leading h2 sets the font size of the whole text.
        assertEquals(Heading2Style.fontSize, layout.layoutInput.style.fontSize)
        // Character range of the link text, four characters long.
        val link = text.indexOf("Link").let { it until it + 4 }
        // Every pixel centre of the laid-out text, row by row.
        val points = (0 until layout.size.height).flatMap { y -> (0 until layout.size.width).map { Offset(it + 0.5f, y + 0.5f) } }
        // The first point whose character offset falls inside the link.
        val point = points.first { layout.getOffsetForPosition(it) in link }
        node.performTouchInput { click(point) }
        // The click starts an activity whose data is the link's URL.
        val opened = shadowOf(rule.activity).nextStartedActivity
        assertEquals("https://example.com/x", opened.dataString)
    }

    @Test
    fun buildAnnotatedTextMarksLinksAndColouredText() {
        val html = Html.fromHtml("go <a href=\"u\">there</a> <font color=\"#ff0000\">red</font>", 0)
        val text = buildAnnotatedText(html, Color.Blue)
        // Exactly one URL annotation, spanning the anchor text and holding its href.
        val url = text.getStringAnnotations("URL", 0, text.length).single()
        assertEquals("u" to "there", url.item to text.substring(url.start, url.end))
        val styles = text.spanStyles.associate { text.substring(it.start, it.end) to it.item }
        // Link text takes the given colour and is underlined.
        assertEquals(Color.Blue, styles["there"]!!.color)
        assertEquals(TextDecoration.Underline, styles["there"]!!.textDecoration)
        // The font span also gives the red text an 18 sp size.
        assertEquals(18.sp, styles["red"]!!.fontSize)
    }

    @Test
    fun headingStyleForPicksTheLowestLiteralHeading() {
        // With several headings the lowest level wins, so h3 then h1 gives the h1 style.
        assertEquals(Heading1Style, headingStyleFor("<h3>a</h3><h1>b</h1>"))
        assertEquals(Heading2Style, headingStyleFor("<h2>a</h2>"))
        // Tags are matched literally, so a space inside the tag finds no heading.
        assertNull(headingStyleFor("<h2 >a</h2>"))
    }

    @Test
    fun captionedImageLoadsAFixedFilledCrossfadeAndNeedsAUrl() {
        val requests = mutableListOf<ImageRequest>()
        Coil.setImageLoader(ImageLoader.Builder(rule.activity).components {
            // Record the request and fail it, so nothing is fetched or drawn.
            add(Interceptor { chain -> requests += chain.request; ErrorResult(null, chain.request, IllegalStateException()) })
        }.build())
        rule.setContent {
            CaptionedImageContent("https://example.com/a.jpg", "Caption")
            // Without a URL nothing is drawn, not even the caption.
            CaptionedImageContent(null, "Hidden")
        }
        // Loading starts asynchronously; wait for the first request before restoring the default
        // loader.
        rule.waitUntil { requests.isNotEmpty() }
        Coil.reset()
        rule.onNodeWithText("Caption").assertExists()
        assertEquals(0, rule.onAllNodesWithText("Hidden").fetchSemanticsNodes().size)
        val request = requests.single()
        assertEquals(Scale.FILL, request.scale)
        // Requests are sized to a fixed 1024 by 1024 and fill that size.
        assertEquals(Size(1024, 1024), runBlocking { request.sizeResolver.size() })
        // A 100 ms crossfade; factories compare equal by duration.
        assertEquals(CrossfadeTransition.Factory(100), request.transitionFactory)
    }
}
