/*
 * Implements a single function type whose behaviour is fixed by its kind. Kind 0 builds an
 * Instagram embed block, kind 1 sets two options on a JSON builder, and other kinds pass a value
 * built from h_2 to the argument's e method.
 */
package app.content

import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType
import java.util.regex.Pattern
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder
import nl.adaptivity.xmlutil.serialization.b
import nl.adaptivity.xmlutil.serialization.d_2
import nl.adaptivity.xmlutil.serialization.i_2
import wl.h_2

@OptIn(ExperimentalSerializationApi::class)
internal class ConfigLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1: String

                val instaUrl = p1 as String?
                val pattern = Pattern.compile("(http(s)?://)?(www\\.)?(instagram\\.com)/.+")
                // A null argument becomes the text "null", which cannot match, so src is null.
                val matcher = pattern.matcher(instaUrl.toString())
                val matchedUrl = if (matcher.find()) {
                    matcher.group()
                } else {
                    null
                }
                return ContentBlock.Embed(
                    EmbedType.INSTAGRAM,
                    src = matchedUrl,
                    identifier = instaUrl
                )
            }
            1 -> {
                // p1: JsonBuilder

                val builder = p1 as JsonBuilder
                // Decoding skips properties that the target class does not declare, and with
                // explicitNulls off, null values are left out when encoding.
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
            }
            else -> {
                // p1: i_2.a_2

                val name = p1 as i_2.a_2
                val result = h_2()
                val output = d_2(result)
                name.e(b(output, b.a_2()))
            }
        }
        return Unit
    }
}
