/*
 * Checks under Robolectric that BlueConicTracker copies login data into the BlueConic profile,
 * forwards campaign events and pages, and sends interest properties from a story's taxonomy. Each
 * test installs a new BlueConicClientImpl as BlueConic.instance, and that client's recorded maps
 * and lists show what the tracker sent. In the first test each assertion reads what the earlier
 * calls left in the client, so the order of its calls matters.
 */
package jobs

import app.analytics3.BlueConicTracker
import app.blueconic.BlueConic
import com.blueconic.impl.BlueConicClientImpl
import com.bravevan.domain.model.newStory.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import users.UserRepository

@RunWith(RobolectricTestRunner::class)
class J6BlueConicTrackerTest {
    private val users = UserRepository(testApplication())
    private val tracker = BlueConicTracker(testApplication(), users)
    private val client = BlueConicClientImpl().also { BlueConic.instance = it }

    @Test
    fun loginWritesProfilePropertiesAndEventsReachTheClient() {
        users.prefs.edit().putString("USER_EMAIL_CODE_KEY", "a@b.c").putString("AUTH0_PROFILE_ID", "auth0|1")
            .putString("USER_ID", "g1").commit()
        // A gigya_id already on the profile must survive login, so it keeps old rather than taking
        // the USER_ID g1.
        client.profileValues["gigya_id"] = mutableListOf("old")
        // Before login, an article view is expected to send nothing.
        tracker.trackArticleView(null)
        assertTrue(client.i().isEmpty())
        tracker.trackUserLogin(null)
        assertEquals(mapOf("email_address_-_mobile" to listOf("a@b.c"), "gigya_id" to listOf("old"),
            "blueconicAuth0Id" to listOf("auth0|1"), "email" to listOf("a@b.c")), client.profileValues)

        // A true flag maps to the partial-dismiss campaign and an open maps to the CTA tap; c2's
        // null detail is left out of its params.
        tracker.trackTimedFlag(null, "c1", "slot", true, null)
        tracker.trackTimedOpen(null, "c2", null, null)
        assertEquals(listOf("campaigns_dismissed_partial_-_mobile", "campaigns_cta_tapped_-_mobile"), client.campaigns)
        assertEquals(listOf(mapOf("campaignId" to "c1", "detail" to "slot"), mapOf("campaignId" to "c2")), client.campaignParams)
        tracker.trackUserDelete(null, null)
        assertEquals(listOf("loginShown"), client.pages)
        // After login, the same article view sends subscriptionOffer with +1.
        tracker.trackArticleView(null)
        assertEquals(listOf("subscriptionOffer" to listOf("+1")), client.i().map { it.key to it.values })
        client.profileId = null
        assertEquals(emptyMap<String, String>(), tracker.getUserAuthData(null))
    }

    @Test
    fun storyOpenSendsInterestPropertiesFromTheTaxonomy() {
        // Of the 31 plain entities only the first 30 are expected, each sent as name|v; the
        // zero-score person and the org with no id go to the custom list.
        val entities = (1..31).map { Entity("id$it", "n$it", "v", 0.5) } +
            Entity("x", "zero", "v", 0.0, type = "person") + Entity(null, "typed", "v", type = "org")
        val iab = "iab_content_taxonomy_v2"
        val custom = "advancelocal_custom_categories"
        val categories = listOf(TaxonomyCategory(iab, "Sports"), TaxonomyCategory(custom, "High School Sports"), TaxonomyCategory(custom, "Weather"))
        // Keyword(null) yields an empty keywordsInterest, and the combo list takes the IAB
        // category plus only the first custom one.
        tracker.trackStoryOpen(NewStory().apply { taxonomy = Taxonomy(listOf(Keyword(null)), categories = categories, entities = entities) }, null, false, "utm", null)
        tracker.trackStoryOpen(NewStory(), null, false, "utm", null)
        assertEquals(listOf("apparticle", "apparticle"), client.pages)
        val sent = client.i().associate { it.key to it.values }
        assertEquals(mapOf(
            "keywordsInterest" to emptyList(), "arcCategoriesInterest" to listOf("Sports"),
            "arcCustomCategoriesInterest" to listOf("High School Sports", "Weather"),
            "arcComboCategoriesInterest" to listOf("Sports", "High School Sports"),
            "arcEntitiesInterest" to (1..30).map { "n$it|v" }, "arcCustomEntitiesInterest" to listOf("zero|v", "typed|v"),
        ), sent)
    }
}
