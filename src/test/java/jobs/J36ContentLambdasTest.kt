/*
 * Checks small function objects used in content parsing and client setup: the shared JSON
 * configuration, a route-matching selector, a null-to-text converter, social embed builders,
 * client plugin installation, XML entry mapping and an element filter. Each function class takes
 * an integer in its constructor, and the assertions show that different integers give different
 * behaviours. So each test fixes the integer it relies on. The only shared object is the
 * JsonHolder singleton, and it is only read.
 */
package jobs

import Pi.c_2
import Pi.d_2
import R3.O_2
import Wi.J_2
import Wi.X_2
import Wi.f_2
import app.content.ClientLambda
import app.content.ConfigLambda
import app.content.ElementFilter
import app.serialization.functions.ConfigFunction
import app.serialization.functions.ConverterFunction
import app.serialization.functions.JsonHolder
import app.xml.CompactFragmentSupplier
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType
import javax.xml.namespace.QName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.util.ICompactFragmentSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class J36ContentLambdasTest {

    /**
     * A minimal serializable type with one optional nullable field, so decoding and encoding can
     * show how the shared configuration treats unknown keys and nulls.
     */
    @Serializable
    private data class Story(val id: String, val title: String? = null)

    @Test
    fun sharedJsonIsLenientAndSkipsUnknownKeysAndNulls() {
        val json = JsonHolder.json
        /**
         * The input has unquoted keys and values plus an extra key. It decodes only because the
         * configuration is lenient and ignores unknown keys, and title falls back to its null
         * default.
         */
        assertEquals(Story("a1"), json.decodeFromString(Story.serializer(), "{id: a1, extra: 3}"))
        /**
         * With explicitNulls off, the null title is left out of the output instead of being
         * written as null.
         */
        assertEquals("{\"id\":\"a1\"}", json.encodeToString(Story.serializer(), Story("a1")))
        assertTrue(json.configuration.isLenient && json.configuration.ignoreUnknownKeys)
        assertFalse(json.configuration.explicitNulls)
    }

    @Test
    fun activeEntryIsKeptOnlyWhenItsRouteMatchesTheKey() {
        val state = O_2().apply {
            c = O_2.Entry().apply { W = O_2.Route().apply { c = "home" } }
            b_4 = O_2.Key().apply { e = "home" }
        }
        // ConfigFunction(3) returns the very object held in c while its route's c equals the key's
        // e. It gives null once e names another route, and also once c itself is null.
        assertSame(state.c, ConfigFunction(3).invoke(state))
        state.b_4.e = "search"
        assertNull(ConfigFunction(3).invoke(state))
        state.c = null
        assertNull(ConfigFunction(3).invoke(state))
        // Case 6 passes its argument back unchanged, while case 0 rejects a plain string with
        // ClassCastException.
        assertEquals("kept", ConfigFunction(6).invoke("kept"))
        assertThrows(ClassCastException::class.java) { ConfigFunction(0).invoke("not a builder") }
    }

    @Test
    fun converterTurnsNullIntoEmptyText() {
        // Case 1 maps null to the empty string and passes any other text through, so its callers
        // never get null.
        assertEquals("", ConverterFunction(1).invoke(null))
        assertEquals("x", ConverterFunction(1).invoke("x"))
    }

    @Test
    fun embedsKeepTheUrlAsIdentifierAndInstagramSrcIsTheFirstMatch() {
        // The Twitter embed keeps the whole input as its identifier and leaves src null.
        assertEquals(ContentBlock.Embed(EmbedType.TWITTER, null, "https://x.com/a/status/1"), ClientLambda(0).invoke("https://x.com/a/status/1"))
        val insta = { url: String? -> ConfigLambda(0).invoke(url) as ContentBlock.Embed }
        // For Instagram the identifier is the input as given, and src is the first post or reel
        // match in the text. A full post URL yields itself, and a path mentioned inside prose
        // yields only the matched part. A bare domain, another host or null give no src.
        assertEquals(ContentBlock.Embed(EmbedType.INSTAGRAM, "https://www.instagram.com/p/Cx1", "https://www.instagram.com/p/Cx1"), insta("https://www.instagram.com/p/Cx1"))
        assertEquals("instagram.com/reel/9", insta("see instagram.com/reel/9").src)
        assertNull(insta("https://instagram.com/").src)
        assertNull(insta("https://example.com/p/1").src)
        assertEquals(ContentBlock.Embed(EmbedType.INSTAGRAM, null, null), insta(null))
    }

    @Test
    fun clientConfigSetsFlagsAndInstallsPluginsInOrder() {
        // The value of d before the call is kept, so the last assertion can show that the new d
        // keeps it as previous.
        val config = d_2()
        val engine = config.d
        assertEquals(Unit, ClientLambda(2).invoke(config))
        assertTrue(config.g && config.e)
        // Plugin keys come out in the order they were installed, so reordering the install calls
        // would fail this check.
        assertEquals(listOf(X_2.d, J_2.b_4, f_2.b, Xi.b.c), config.plugins.keys.toList())
        // Logging was installed twice, so its settings blocks run one after the other.
        assertTrue(config.plugins[f_2.b] is c_2)
        assertSame(engine, (config.d as c_2).previous)
    }

    @Test
    fun entriesAreKeyedByLocalPartAndNeedAQNameKey() {
        // Only the local part of the QName becomes the key, so the namespace and prefix are
        // dropped. A map keyed by plain strings fails with ClassCastException.
        assertEquals("item" to 4, ClientLambda(3).invoke(mapOf(QName("urn:feed", "item", "f") to 4).entries.first()))
        assertThrows(ClassCastException::class.java) { ClientLambda(3).invoke(mapOf("item" to 4).entries.first()) }
    }

    @Test
    fun tiktokPublisherMatchIsCaseSensitiveAndOtherKindsGiveTheTagName() {
        // The match is on exact, case-sensitive text, so a differently cased name gives false.
        assertEquals(true, ElementFilter(0).invoke("www.tiktok.com"))
        assertEquals(false, ElementFilter(0).invoke("TikTok"))
        // Case 1 renders the tag name in the {namespace}local form that QName.toString produces.
        assertEquals("{urn:feed}video", ElementFilter(1).invoke(yl.o_2(QName("urn:feed", "video"), emptyList(), emptyList())))
        // The supplier returns the one shared serializer instance rather than a new one on each
        // call.
        assertSame(ICompactFragmentSerializer.b(), CompactFragmentSupplier().invoke())
    }
}
