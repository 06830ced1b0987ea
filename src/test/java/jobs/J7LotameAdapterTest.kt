/*
 * Checks that LotameAdapter writes the audience segments to the user prefs three seconds after
 * onPause, and sends behaviours to CrowdControl only once it has been paused. audienceAfterPause
 * sets the segments and pauses a new adapter on a shared TestScope. It then proves the prefs
 * unchanged at 2999 ms before stepping past 3000 ms.
 */
package jobs

import app.analytics3.LotameAdapter
import com.lotame.android.CrowdControl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.*
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import subscription.SubscriptionRepository
import users.UserRepository

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class J7LotameAdapterTest {
    private val app = testApplication()
    private val users = UserRepository(app)
    private val scope = TestScope()
    private fun adapter(json: Json = Json { ignoreUnknownKeys = true }) = LotameAdapter(app, SubscriptionRepository(), users, scope, json)

    private fun audienceAfterPause(segments: List<String>?, json: Json = Json { ignoreUnknownKeys = true }): String? {
        CrowdControl.audiences = segments
        val before = users.prefs.getString("AUDIENCE", null)
        adapter(json).onPause()
        scope.advanceTimeBy(2999)
        scope.runCurrent()
        assertEquals(before, users.prefs.getString("AUDIENCE", null))
        // Virtual time reaches 3001 ms, and advanceTimeBy runs the tasks due before that, so a
        // task due at 3000 ms runs.
        scope.advanceTimeBy(2)
        return users.prefs.getString("AUDIENCE", null)
    }

    @Test
    fun onPauseStoresTheAudienceThreeSecondsLaterAndEventsSendBehaviours() {
        CrowdControl.received.clear()
        assertEquals("[\"a\",\"b\"]", audienceAfterPause(listOf("a", "b")))
        val lotame = adapter()
        // Before any onPause, an error is expected to send nothing.
        lotame.logError("x")
        scope.runCurrent()
        assertEquals(emptyList<String>(), CrowdControl.received)
        lotame.onPause()
        lotame.logError("x"); lotame.flush(); lotame.logAction("y")
        lotame.trackTimedEvent(null, "id", null, null, null)
        scope.runCurrent()
        assertEquals(listOf("ads", "ads", "ads", "campaigns"), CrowdControl.received)
    }

    @Test
    fun audienceFormsAndFailures() {
        // An empty list is stored as an empty string, not as [].
        assertEquals("", audienceAfterPause(emptyList()))
        users.prefs.edit().putString("AUDIENCE", "kept").commit()
        assertEquals("kept", audienceAfterPause(null))
        // With the default Json, the stored value is expected to stay as it was.
        assertEquals("kept", audienceAfterPause(listOf("a"), Json))
    }
}
