package com.bravevan.myapplication.ui.articles.topstories

import androidx.annotation.LayoutRes
import app.core.CommonUtils
import factories.ArticleInfoFactory
import factories.GoogleAdFactory
import factories.LatestFactory
import factories.MajorPromoFactory
import factories.ViewHolderFactory
import lead.LeadSubItemFactory
import nimbus.NimbusFactory
import promo.PromoFactory
import pubmatic.PubmaticFactory
import support.SupportFunctions

/**
 * Each entry pairs a view holder factory with the layout it inflates. SECONDARY, LEAD, AUTO, STORY
 * and UNKNOWN share the same factory and layout, so they render the same way.
 */
enum class TopStoriesTypes(val factory: ViewHolderFactory<*>?, @LayoutRes val layout: Int) {
    SECONDARY(factory = ArticleInfoFactory(0), layout = 2131558710),
    LEAD_SUB_ITEM(factory = LeadSubItemFactory(1), layout = 2131558694),
    TYPE_ONLY(factory = CommonUtils(1), layout = 2131558718),
    LATEST(factory = LatestFactory(0), layout = 2131558691),
    PROMO(factory = PromoFactory(1), layout = 2131558706),
    MAJOR_PROMO(factory = MajorPromoFactory(0), layout = 2131558698),
    LEAD(factory = ArticleInfoFactory(0), layout = 2131558710),
    AUTO(factory = ArticleInfoFactory(0), layout = 2131558710),
    PUBMATIC(factory = PubmaticFactory(1), layout = 2131558707),
    GOOGLE_AD(factory = GoogleAdFactory(0), layout = 2131558687),
    LATEST_SUB_ITEM(factory = SupportFunctions(1), layout = 2131558692),
    STORY(factory = ArticleInfoFactory(0), layout = 2131558710),
    /**
     * NATIVO has no factory, so code reading factory must handle null for this entry.
     */
    NATIVO(factory = null, layout = 2131558701),
    NIMBUS(factory = NimbusFactory(1), layout = 2131558707),
    UNKNOWN(factory = ArticleInfoFactory(0), layout = 2131558710)
}
