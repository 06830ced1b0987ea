/*
 * Forwards a handful of analytics callbacks to a BlueConic client. Login copies stored email and
 * ids into profile properties. The share, delete, section and page-type callbacks record fixed
 * page names, the three timed callbacks record campaign events, and story opens turn the story's
 * taxonomy into interest properties. The remaining overrides do nothing or return empty results.
 * Every method that records a page or campaign first fetches BlueConic.client() into the shared
 * client field and then uses it, but trackArticleView reads that field without fetching, so it
 * only sends after another tracking call has filled it.
 */
package app.analytics3

import android.app.Activity
import android.app.Application

import app.analytics2.ArticleAnalytics
import app.analytics2.AnalyticsSink
import app.analytics2.PurchaseAnalytics
import app.analytics2.ScreenAnalytics
import app.analytics2.TimedAnalytics
import app.analytics2.UserAnalytics

import app.consent.ConsentState

import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.NewStory
import com.blueconic.impl.BlueConicClientImpl

import app.util.buildParams

import app.events.Sender
import app.events.Values

import app.reporting.ReportingContext

import app.user.UserRepository

import app.blueconic.BlueConic

import app.logging.Logger

import app.profile.Property

import app.content.ContentItem

import java.util.Date

/**
 * The userRepository supplies the preferences and uid read at login; only trackUserLogin reads it.
 */
class BlueConicTracker(application: Application, private val userRepository: UserRepository
) : AnalyticsSink, PurchaseAnalytics, ScreenAnalytics, ArticleAnalytics,
    UserAnalytics, TimedAnalytics {

    /**
     * Holds the client from the last method that fetched one; it stays null until such a method
     * runs.
     */
    var client: BlueConicClientImpl? = null

    override fun refreshIdentity() {}

    override fun setConsent(data: ConsentState) {}

    /**
     * Overwrites email_address_-_mobile on every login, but fills blueconicAuth0Id, email and
     * gigya_id only while the profile holds no values for them. For example, a profile that
     * already has an email keeps it, while email_address_-_mobile is still replaced with the
     * stored one. Missing preference keys fall back to an empty string.
     */
    override fun trackUserLogin(source: String?, item: ContentItem?) {
        client = BlueConic.client()
        val prefs = userRepository.prefs
        BlueConic.Events.setProperty(client!!, "email_address_-_mobile",
            prefs.getString("USER_EMAIL_CODE_KEY", ""))

        Logger.log(
            "user Logged In uid ${userRepository.uid()} : from auth0 ${prefs.getString("AUTH0_PROFILE_ID", "") ?: ""} to profileId :${client?.profileId} " +
                    "with email ${prefs.getString("USER_EMAIL_CODE_KEY", "")}"
        )

        // The == true check is false when values already exist and also when the client or the
        // returned list is null, so in both cases the property is left untouched.
        if (client?.getProfileValues("blueconicAuth0Id")?.isEmpty() == true) {
           client?.apply {
               BlueConic.Events.setProperty(this, "blueconicAuth0Id",
                   prefs.getString("AUTH0_PROFILE_ID", "") ?: "")
           }
        }
        if (client?.getProfileValues("email")?.isEmpty() == true) {
            client?.apply {
                BlueConic.Events.setProperty(this, "email",
                    prefs.getString("USER_EMAIL_CODE_KEY", ""))
            }
        }
        if (client?.getProfileValues("gigya_id")?.isEmpty() == true) {
            client?.apply {
                BlueConic.Events.setProperty(this, "gigya_id", userRepository.uid())
            }
        }
    }

    override fun trackUserUpdate(eventType: String?, item: ContentItem?) {}

    /**
     * Records a page named loginShown with the item; no profile values are changed here.
     */
    override fun trackUserDelete(eventType: String?, item: ContentItem?) {
        client = BlueConic.client()
        BlueConic.Events.trackPage(client!!, "loginShown", item)
    }

    override fun trackLogout(reason: String?) {}

    override fun syncUserIdentity(item: ContentItem?) {}

    /**
     * The three timed callbacks share one pattern: a fixed campaign event name plus parameters
     * built by buildParams from the id and a second optional string.
     */
    override fun trackTimedEvent(item: ContentItem?, id: String, adId: String?, timestamp: Date?, context: ReportingContext?) {
        client = BlueConic.client()
        BlueConic.Events.trackCampaign(
            client!!,
            "campaigns_viewed_-_mobile" ,
            buildParams(id, adId)
        )
    }

    override fun trackTimedFlag(item: ContentItem?, id: String, adSlot: String?, value: Boolean, timestamp: Date?) {
        client = BlueConic.client()
        // true yields campaigns_dismissed_partial_-_mobile and false yields
        // campaigns_dismissed_-_mobile.
        val action = if (value) "dismissed_partial_" else "dismissed_"
        BlueConic.Events.trackCampaign(
            client!!,
            "campaigns_${action}-_mobile",
            buildParams(id, adSlot)
        )
    }

    override fun trackTimedOpen(item: ContentItem?, id: String, action: String?, timestamp: Date?) {
        client = BlueConic.client()
        BlueConic.Events.trackCampaign(
            client!!,
            "campaigns_cta_tapped_-_mobile" ,
            buildParams(id, action)
        )
    }

    override fun trackScreen(screenName: String) {
    }

    /**
     * The page name is always appindex; sectionName, id and pageType are not passed on.
     */
    override fun trackSection(sectionName: String, item: ContentItem?, id: String?, pageType: PageType) {
        client = BlueConic.client()
        BlueConic.Events.trackPage(client!!, "appindex", item)
    }

    /**
     * Always records apphome, whatever pageType is.
     */
    override fun trackPageType(item: ContentItem?, pageType: PageType) {
        client = BlueConic.client()
        BlueConic.Events.trackPage(client!!, "apphome", item)
    }

    /**
     * Fetches the client locally without storing it in the field. Returns a map with bcid set to
     * the profile id, or an empty map when that id is null.
     */
    override fun getUserAuthData(item: ContentItem?): Map<String, String> {
        val profileId = BlueConic.client().profileId
        return mutableMapOf<String, String>().apply {
            if (profileId != null) {
                put("bcid", profileId)
            }
        }
    }

    /**
     * Records an apparticle page for content, then builds one interest property per taxonomy group
     * and sends each one through the client. Without a taxonomy only the page view is recorded.
     */
    override fun trackStoryOpen(
        item: NewStory,
        content: ContentItem?,
        premium: Boolean,
        utmMedium: String,
        entryPage: String?
    ) {
        client = BlueConic.client()
        BlueConic.Events.trackPage(client!!, "apparticle", content)

        item.taxonomy?.also {
            val propertiesMap = mutableMapOf<String, List<String>>()

            // Keywords, topics and sections are added whenever their source list exists, so a list
            // whose items all lack a value or name still sends an empty property.
            it.keywords?.mapNotNull { k -> k.value }?.also { v ->
                propertiesMap["keywordsInterest"] = v
            }

            it.topics?.mapNotNull { t -> t.name }?.also { v ->
                propertiesMap["topicsInterest"] = v
            }

            it.sections?.mapNotNull { s -> s.name }?.also { v ->
                propertiesMap["sectionsInterest"] = v
            }

            val iabCategoryTag = "iab_content_taxonomy"
            // Categories are matched by a substring of their scheme. An IAB category lands in both
            // the IAB and combo lists. A custom category lands in the custom list and, only when
            // named High School Sports, in the combo list too. Empty lists are not added.
            it.categories?.also { categoryList ->
                val categories =
                    categoryList.mapNotNull { cat -> if (cat.scheme?.contains(iabCategoryTag) == true) cat.name else null }
                if (categories.isNotEmpty()) {
                    propertiesMap["arcCategoriesInterest"] = categories
                }

                val customCategoriesTag = "advancelocal_custom_categories"
                val customCategories =
                    categoryList.mapNotNull { cat -> if (cat.scheme?.contains(customCategoriesTag) == true) cat.name else null }
                if (customCategories.isNotEmpty()) {
                    propertiesMap["arcCustomCategoriesInterest"] = customCategories
                }

                val comboCategories =
                    categoryList.mapNotNull { cat ->
                        val isIabAllowed: Boolean =
                            cat.scheme?.contains(iabCategoryTag) == true
                        val isAdvanceLocalAllowed: Boolean =
                            cat.scheme?.contains(customCategoriesTag) == true && cat.name == "High School Sports"
                        if (isIabAllowed || isAdvanceLocalAllowed) cat.name else null
                    }
                if (comboCategories.isNotEmpty()) {
                    propertiesMap["arcComboCategoriesInterest"] = comboCategories
                }
            }

            // The first entity list needs an id, name, value and a score above 0.0; the second
            // needs a type, name and value, with no score check. Both store name|value strings and
            // keep the first 30. An entity with score 0.0 and a type is therefore sent only as a
            // custom entity.
            it.entities?.also { entities ->
                val arcIDParsedEntities = entities.mapNotNull { entity ->
                    val name = entity.name
                    val value = entity.value
                    val score = entity.score
                    if (entity.id == null || name == null || value == null || score == null || score <= 0.0) {
                        null
                    } else {
                        "$name|$value"
                    }
                }
                if (arcIDParsedEntities.isNotEmpty()) {
                    propertiesMap["arcEntitiesInterest"] = arcIDParsedEntities.take(30)
                }

                val typeNameParsedEntities = entities.mapNotNull { entity ->
                    val name = entity.name
                    val value = entity.value
                    val type = entity.type
                    if (type == null || name == null || value == null) {
                        null
                    } else {
                        "$name|$value"
                    }
                }
                if (typeNameParsedEntities.isNotEmpty()) {
                    propertiesMap["arcCustomEntitiesInterest"] = typeNameParsedEntities.take(30)
                }
            }


            // mutableMapOf keeps insertion order, so properties are sent keywords first and custom
            // entities last, one send per key.
            for ((key, value) in propertiesMap) {
                client?.apply { Sender.send(i(), Property(key, value)) }
            }

        }

    }


    override fun flush() {
    }

    override fun flushEvents() {}

    override fun trackTap(location: String?) {}

    override fun trackSearch(query: String?) {}

    override fun trackArticleShare(item: ContentItem?) {
        client = BlueConic.client()
        BlueConic.Events.trackPage(client!!, "promoShown", item)
    }

    override fun trackArticleSave(item: ContentItem?) {
    }

    override fun trackArticleLike(item: ContentItem?) {}

    /**
     * Sends subscriptionOffer with Values.of("+1") through the stored client. Before any fetching
     * call has run, the field is null and nothing is sent.
     */
    override fun trackArticleView(item: ContentItem?) {
            client?.apply {
                Sender.send(i(), Property("subscriptionOffer", Values.of("+1")))
            }
    }

    override fun trackArticleRead(item: ContentItem?) {
    }

    /**
     * This sink queues no events, so the list is always empty.
     */
    override fun getPendingEvents(): List<String> {
       return emptyList()
    }

    override fun trackAction(eventId: String?, detail: String?) {}

    override fun trackError(message: String?) {}

    override fun logEventPair(name: String?, params: String?) {}

    override fun logAction(event: String?) {}

    override fun trackPurchaseStart(offerId: String?, item: ContentItem?) {}
    override fun trackPurchaseEnd(offerId: String?, item: ContentItem?) {}
    override fun trackSubscribe(item: ContentItem?) {}
    override fun trackUnsubscribe(item: ContentItem?) {}
    override fun trackView(article: ContentItem?, timestamp: Date?) {}
    override fun setFlag(key: String?, value: Boolean) {}

    override fun trackLegacyEvent(
        eventName: String?,
        component: String?,
        answerId: String,
        target: String?,
        timestamp: Date?,
        section: String?,
        nature: ReportingContext?
    ) {}

    override fun resetSession() {}

    override fun logError(errorMessage: String) {}

    override fun trackSurveyStart(
        surveyId: String, date: Date?, reportingId: String, reportingContext: ReportingContext?
    ) {}

    override fun trackSurveyEnd(
        surveyId: String, date: Date?, reportingId: String, reportingContext: ReportingContext?
    ) {}

    override fun trackSurveyResponse(
        surveyId: String, date: Date?, reportingId: String, reportingContext: ReportingContext?
    ) {}

    override fun onForeground() {}

    override fun onBackground() {}

    override fun startTracking() {}

    override fun stopTracking() {}

    override fun onPause() {}

    override fun onSessionEnd() {}

    override fun bindActivity(activity: Activity?) {}

    override fun destroy() {}

}
