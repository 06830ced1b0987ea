/*
 * Turns an HTML fragment into clickable Compose text. RenderHtml rewrites the fragment with Jsoup
 * into flat top-level tags and parses the result with Html.fromHtml through a ContextHandler. It
 * then passes the Spanned to buildAnnotatedText, which copies the plain text and turns link,
 * colour and CustomFontSpan spans into Compose styles. The base style comes first from
 * headingStyleFor on the rewritten markup, then from the h1 flag, then from Body1Style.
 */
package ui.richtext

import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.bravevan.myapplication.R
import com.bravevan.myapplication.utils.CustomFontSpan

import ui.richtext.ContextHandler

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

import theme.Body1Style
import theme.Heading1Style
import theme.Heading2Style
import theme.Heading3Style
import theme.Heading4Style
import theme.Heading5Style
import theme.Heading6Style
import theme.Headline1Style

import util.NumberUtils

@Composable
fun RenderHtml(modifier: Modifier, text: String, h1: Boolean = false) {
    val context = LocalContext.current

    val linkColor = NumberUtils.linkColor(context)

    val correctedHtml = StringBuilder()
    correctedHtml.append("&zwj;").append("<html>")

    var childrenHtml = ""

    // Only nodes of exactly these classes are rewritten; subclasses are skipped.
    for (child in Jsoup.parse(text).body().childNodes()) {
        // Each top-level element keeps its tag and attributes but only element.text(), so nested
        // markup such as a link or bold inside a paragraph becomes plain text.
        if (child.javaClass == Element::class.java) {
            val element = child as Element
            val attrs = if (element.attributes().size() > 0) {
                // Attributes are rebuilt as key="value" pairs joined by spaces after the tag name;
                // with no attributes the tag has no space, as in "<p>".
                " " + element.attributes().map { "${it.key}=\"${it.value}\"" }.joinToString(" ")
            } else {
                ""
            }
            // For example, <p class="a">Hi <b>there</b></p> becomes <p class="a">Hi there </p>,
            // with a space before the closing tag.
            childrenHtml += "<${element.tagName()}$attrs>${element.text()} </${element.tagName()}>"
        } else if (child.javaClass == TextNode::class.java) {
            // Loose text between elements is trimmed and wrapped in its own paragraph, and
            // whitespace-only text such as newlines between tags is dropped.
            val s = child.toString()
            if (s.trim().isNotEmpty()) {
                childrenHtml += "<p>${s.trim()} </p>"
            }
        }
    }
    correctedHtml.append(childrenHtml)
    correctedHtml.append("</html>")

    // Remembered per context, so the same HtmlTextUpdate instance reaches ContextHandler on every
    // recomposition.
    val styleMap = remember(context) { HtmlTextUpdate(context) }

    // Placed ahead of everything else, so <inject/> is the first tag fromHtml meets.
    val injectedHtml = "<inject/>" + correctedHtml.toString()
    val fromHtml = Html.fromHtml(injectedHtml, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, null, ContextHandler(styleMap))

    val annotatedString = buildAnnotatedText(fromHtml, Color(linkColor))

    // A heading tag anywhere in the fragment styles the whole text and takes precedence over the
    // h1 flag.
    val heading = headingStyleFor(correctedHtml.toString())

    val baseStyle = when {
        heading != null -> heading
        h1 -> Headline1Style
        else -> Body1Style
    }

    val textStyle = LocalTextStyle.current.merge(baseStyle)

    // A tap opens the first URL annotation that covers its offset, and a tap outside any link does
    // nothing.
    val onClick: (Int) -> Unit = remember(annotatedString, context) {
        { offset ->
            annotatedString.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { annotation ->
                AndroidUriHandler(context).openUri(annotation.item)
            }
        }
    }

    ClickableText(annotatedString,
        modifier,
        textStyle,
        onClick = onClick
    )
}

/**
 * Checks h1 through h6 in order and returns the first match, so content with both <h2> and <h4>
 * gets Heading2Style. It matches only tags written without attributes.
 */
fun headingStyleFor(content: String): TextStyle? {
    if (content.contains("<h1>")) {
        return Heading1Style
    } else if (content.contains("<h2>")) {
        return Heading2Style
    } else if (content.contains("<h3>")) {
        return Heading3Style
    } else if (content.contains("<h4>")) {
        return Heading4Style
    } else if (content.contains("<h5>")) {
        return Heading5Style
    } else if (content.contains("<h6>")) {
        return Heading6Style
    }

    return null
}

fun buildAnnotatedText(html: Spanned, linkColor: Color): AnnotatedString {
    return buildAnnotatedString {
        append(html.toString())

        headingStyleFor(html.toString())

        // Span offsets can index the builder directly because html.toString() was appended whole
        // first. Each URLSpan range gets a URL annotation for taps and an underline in linkColor.
        for (span in html.getSpans(0, html.length, URLSpan::class.java)) {
            val url = span.url
            val start = html.getSpanStart(span)
            val end = html.getSpanEnd(span)
            addStringAnnotation("URL", url, start, end)
            addStyle(
                SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.Underline
                ),
                html.getSpanStart(span), html.getSpanEnd(span)
            )
        }

        // Colour spans keep their colour but also get rubiklight at 18sp, and CustomFontSpan
        // ranges get the same font and size with no colour.
        for (span in html.getSpans(0, html.length, ForegroundColorSpan::class.java)) {
            addStyle(
                SpanStyle(
                    color = Color(span.foregroundColor),
                    fontFamily = FontFamily(Font(R.font.rubiklight)),
                    fontSize = 18.sp,
                    fontStyle = FontStyle.Normal
                ),
                html.getSpanStart(span), html.getSpanEnd(span)
            )
        }

        for (span in html.getSpans(0, html.length, CustomFontSpan::class.java)) {
            addStyle(
                SpanStyle(
                    fontFamily = FontFamily(Font(R.font.rubiklight)),
                    fontSize = 18.sp,
                    fontStyle = FontStyle.Normal
                ),
                html.getSpanStart(span), html.getSpanEnd(span)
            )
        }
    }
}
