package jobs

import app.analytics3.BlueConicTracker
import app.blueconic.BlueConic
import com.blueconic.impl.BlueConicClientImpl
import com.bravevan.domain.model.newStory.Entity
import com.bravevan.domain.model.newStory.Keyword
import com.bravevan.domain.model.newStory.NewStory
import com.bravevan.domain.model.newStory.Taxonomy
import com.bravevan.domain.model.newStory.TaxonomyCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import users.UserRepository

@RunWith(RobolectricTestRunner::class)
class J6BlueConicTrackerTest {
    private val app = testApplication()
    private val users = UserRepository(app)
    private val tracker = BlueConicTracker(app, users)
    private val client = BlueConicClientImpl().also { BlueConic.instance = it }

    @Test
    fun loginWritesProfilePropertiesAndEventsReachTheClient() {
        users.prefs.edit().putString("USER_EMAIL_CODE_KEY", "a@b.c").putString("AUTH0_PROFILE_ID", "auth0|1")
            .putString("USER_ID", "g1").commit()
        client.profileValues["gigya_id"] = mutableListOf("old")
        tracker.trackUserLogin(null)
        assertEquals(
            mapOf("email_address_-_mobile" to listOf("a@b.c"), "gigya_id" to listOf("old"),
                "blueconicAuth0Id" to listOf("auth0|1"), "email" to listOf("a@b.c")),
            client.profileValues
        )

        tracker.trackTimedFlag(null, "c1", "slot", true, null)
        tracker.trackTimedOpen(null, "c2", null, null)
        assertEquals(listOf("campaigns_dismissed_partial_-_mobile", "campaigns_cta_tapped_-_mobile"), client.campaigns)
        assertEquals(listOf(mapOf("campaignId" to "c1", "detail" to "slot"), mapOf("campaignId" to "c2")), client.campaignParams)
        tracker.trackSection("news", null, null, com.bravevan.domain.model.analytics.PageType.APP_INDEX)
        tracker.trackUserDelete(null, null)
        assertEquals(listOf("appindex", "loginShown"), client.pages)
        assertEquals(mapOf("bcid" to client.profileId), tracker.getUserAuthData(null))
        client.profileId = null
        assertEquals(emptyMap<String, String>(), tracker.getUserAuthData(null))
    }

    @Test
    fun storyOpenSendsInterestPropertiesFromTheTaxonomy() {
        val entities = (1..31).map { Entity("id$it", "n$it", "v", 0.5) } +
            Entity("x", "zero", "v", 0.0, type = "person") + Entity(null, "typed", "v", type = "org")
        val story = NewStory(taxonomy = Taxonomy(
            keywords = listOf(Keyword(null)),
            categories = listOf(
                TaxonomyCategory("iab_content_taxonomy_v2", "Sports"),
                TaxonomyCategory("advancelocal_custom_categories", "High School Sports"),
                TaxonomyCategory("advancelocal_custom_categories", "Weather"),
            ),
            entities = entities,
        ))
        tracker.trackStoryOpen(story, null, false, "utm", null)
        assertEquals(listOf("apparticle"), client.pages)
        val sent = client.i().associate { it.key to it.values }
        assertEquals(emptyList<String>(), sent["keywordsInterest"])
        assertEquals(listOf("Sports"), sent["arcCategoriesInterest"])
        assertEquals(listOf("High School Sports", "Weather"), sent["arcCustomCategoriesInterest"])
        assertEquals(listOf("Sports", "High School Sports"), sent["arcComboCategoriesInterest"])
        assertEquals(30, sent["arcEntitiesInterest"]!!.size)
        assertEquals(listOf("zero|v", "typed|v"), sent["arcCustomEntitiesInterest"])
        assertEquals(setOf("keywordsInterest", "arcCategoriesInterest", "arcCustomCategoriesInterest",
            "arcComboCategoriesInterest", "arcEntitiesInterest", "arcCustomEntitiesInterest"), sent.keys)

        tracker.trackStoryOpen(NewStory(), null, false, "utm", null)
        assertEquals(6, client.i().size)
    }

    @Test
    fun articleViewUsesOnlyTheStoredClient() {
        tracker.trackArticleView(null)
        assertTrue(client.i().isEmpty())
        tracker.trackArticleShare(null)
        tracker.trackArticleView(null)
        assertEquals("subscriptionOffer", client.i().single().key)
        assertEquals(listOf("+1"), client.i().single().values)
    }
}
