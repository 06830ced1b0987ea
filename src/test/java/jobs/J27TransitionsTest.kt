/*
 * Checks how CrossfadeTransition and NoneTransition apply a Coil result to an ImageView target.
 * The factory looks at each result: a success from a fresh source gets a crossfade into a
 * CrossfadeDrawable. Memory cache hits and errors are set directly through NoneTransition.
 * Durations must be positive, and factories compare and hash by duration.
 */
package jobs

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import coil.drawable.CrossfadeDrawable
import app.transition.CrossfadeTransition
import app.transition.NoneTransition
import app.transition.Transition
import coil.decode.DataSource
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.target.ImageViewTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J27TransitionsTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val target = ImageViewTarget(ImageView(context))
    private val request = ImageRequest.Builder(context).data("https://example.com/a.jpg").build()

    /**
     * A success with a blank drawable, so only the data source varies between cases.
     */
    private fun success(source: DataSource) = SuccessResult(ColorDrawable(0), request, source)

    @Test
    fun crossfadeFactoryAnimatesOnlyFreshSuccesses() {
        val factory = CrossfadeTransition.Factory()
        // A network result counts as fresh, so it animates.
        val fresh = factory.create(target, success(DataSource.NETWORK))
        assertTrue(fresh is CrossfadeTransition)
        fresh.transition()
        assertTrue(target.drawable is CrossfadeDrawable)
        // A memory cache hit and an error both skip the animation, and the target then holds the
        // result's own drawable.
        for (result in listOf(success(DataSource.MEMORY_CACHE), ErrorResult(ColorDrawable(1), request, IllegalStateException()))) {
            factory.create(target, result).also { assertTrue(it is NoneTransition) }.transition()
            assertSame(result.drawable, target.drawable)
        }
    }

    @Test
    fun factoryRulesOnDurationAndEquality() {
        // The factory rejects zero, and the transition itself rejects a negative duration.
        assertThrows(IllegalArgumentException::class.java) { CrossfadeTransition.Factory(0) }
        assertThrows(IllegalArgumentException::class.java) { CrossfadeTransition(target, success(DataSource.DISK), -1) }
        assertEquals(CrossfadeTransition.Factory(100), CrossfadeTransition.Factory(100))
        assertEquals(CrossfadeTransition.Factory(100).hashCode(), CrossfadeTransition.Factory(100).hashCode())
        assertNotEquals(CrossfadeTransition.Factory(100), CrossfadeTransition.Factory(200))
        // NONE equals a new NoneTransition factory and produces NoneTransition even for a network
        // success.
        assertEquals(Transition.Factory.NONE, NoneTransition.Factory())
        assertTrue(Transition.Factory.NONE.create(target, success(DataSource.NETWORK)) is NoneTransition)
    }
}
