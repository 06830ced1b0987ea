/*
 * Plain JUnit tests for several small types. They cover a list that asks a hook before every
 * change, a resource whose close does nothing, a cursor's cancel flag, equality and printing of a
 * story module, and category equality.
 */
package jobs

import app.collections.GuardedArrayList
import app.content.TopStoryModule
import app.reader.BufferedCursor
import app.resource.NoopResource
import category.model.Category
import com.bravevan.domain.model.newStory.NewStory
import com.bravevan.domain.model.ui.categories.TabType
import com.bravevan.domain.model.ui.stories.StoryItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class J33SmallPiecesTest {

    /**
     * ensureMutable counts its calls and throws while frozen. That lets tests see how many changes
     * were checked and confirm that a refused change leaves the list as it was.
     */
    private class Frozen(var frozen: Boolean) : GuardedArrayList<String>(4) {
        var checks = 0
        override fun ensureMutable() {
            checks++
            check(!frozen) { "frozen" }
        }
    }

    @Test
    fun guardedListChecksBeforeEveryChangeAndStaysUnchangedWhenRefused() {
        val list = Frozen(false)
        // Six changes ask six times: a, then b a, then b a c d, then e a c d, then e a d, then a
        // d.
        list.add("a"); list.add(0, "b"); list.addAll(listOf("c", "d")); list[0] = "e"
        list.remove("c"); list.removeAt(0)
        assertEquals(listOf("a", "d"), list)
        assertEquals(6, list.checks)
        list.frozen = true
        assertThrows(IllegalStateException::class.java) { list.add("x") }
        // retainAll is refused as well, even though it would only drop d.
        assertThrows(IllegalStateException::class.java) { list.retainAll(listOf("a")) }
        assertEquals(listOf("a", "d"), list)
        // A list created frozen refuses clear too.
        assertThrows(IllegalStateException::class.java) { Frozen(true).clear() }
        // A negative initial capacity throws IllegalArgumentException at construction.
        assertThrows(IllegalArgumentException::class.java) { object : GuardedArrayList<Int>(-1) { override fun ensureMutable() {} } }
    }

    @Test
    fun noopResourceClosesAnyNumberOfTimesAndNamesItsInterface() {
        NoopResource.INSTANCE.close()
        NoopResource.INSTANCE.close()
        // Closing twice does not throw, and the instance prints as Releasable.
        assertEquals("Releasable", NoopResource.INSTANCE.toString())
    }

    @Test
    fun bufferedCursorCancelsAndFailsOnRelease() {
        val cursor = object : BufferedCursor() {}
        assertFalse(cursor.cancelled)
        cursor.cancel()
        assertTrue(cursor.cancelled)
        assertThrows(NullPointerException::class.java) { cursor.release() }
    }

    @Test
    fun topStoryModuleHashesLikeItsEqualityAndPrintsAuto() {
        val lead = NewStory("1")
        fun module(treatment: String?) = TopStoryModule(
            "Top", lead, arrayListOf(NewStory("2")), arrayListOf(NewStory("3")), arrayListOf(), StoryItemType.TOP_STORIES, treatment
        )
        // Equal arguments give equal modules with equal hash codes, and a null treatment alone
        // makes two modules differ.
        assertEquals(module("t"), module("t"))
        assertEquals(module("t").hashCode(), module("t").hashCode())
        assertNotEquals(module("t"), module(null))
        val text = module(null).toString()
        // The fourth argument prints as auto. ctaHeadline and ctaUrl are not passed here and print
        // as null before treatment.
        assertTrue(text, text.contains("auto=[NewStory(id=3)]"))
        assertTrue(text, text.endsWith("ctaHeadline=null, ctaUrl=null, treatment=null)"))
    }

    @Test
    fun categoriesCompareTheirChildren() {
        // Equality reaches into the children, so a child with a different name makes two
        // categories unequal.
        fun sports(childName: String) = Category(
            "sports", "Sports", true, listOf(Category("nfl", childName, true, emptyList(), "sports", "NFL")), null, "Sports"
        )
        assertEquals(sports("NFL"), sports("NFL"))
        assertNotEquals(sports("NFL"), sports("Football"))
        // A category built this way has tab type UNKNOWN and is not a top story.
        assertEquals(TabType.UNKNOWN, sports("NFL").tabType)
        assertFalse(sports("NFL").isTopStory)
    }
}
