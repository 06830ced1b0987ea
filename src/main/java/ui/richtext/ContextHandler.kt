/*
 * Hooks into Html rendering through the tag handler: an inject tag swaps in a content handler that
 * forwards every event to Html's handler and then opens or closes a start offset for each element.
 */
package ui.richtext

import android.text.Editable
import android.text.Html
import android.text.Spanned
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.XMLReader

/**
 * On the `<inject/>` tag it puts itself between the parser and Html's own content handler, so
 * that every later element, known to Html or not, still gets Html's rendering and then the span
 * that [styleMap] gives for its tag.
 */
class ContextHandler(private val styleMap: HtmlTextUpdate) : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // The Injected check keeps a second inject tag from wrapping the handler twice.
        if (opening && tag == "inject" && xmlReader.contentHandler !is Injected) {
            xmlReader.contentHandler = Injected(xmlReader.contentHandler, output)
        }
    }

    private inner class Injected(
        private val wrapped: ContentHandler,
        private val output: Editable,
    ) : ContentHandler by wrapped {
        private val starts = ArrayDeque<Int>()

        override fun startElement(uri: String?, localName: String, qName: String?, atts: Attributes?) {
            wrapped.startElement(uri, localName, qName, atts)
            // Html's handler runs first, so the recorded start falls after any text it writes when
            // an element opens.
            starts.addLast(output.length)
        }

        override fun endElement(uri: String?, localName: String, qName: String?) {
            wrapped.endElement(uri, localName, qName)
            // Elements opened before the swap, such as the inject tag itself, pushed no start, so
            // their ends find the stack empty and get no span.
            val start = starts.removeLastOrNull() ?: return
            val span = styleMap.spanFor(localName.lowercase())
            // Spans made with SPAN_EXCLUSIVE_EXCLUSIVE cannot have zero length, so empty elements
            // are skipped; text "ab" in a span starting at offset 5 gets the span over 5 to 7.
            if (span != null && start < output.length) {
                output.setSpan(span, start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
