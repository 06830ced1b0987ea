/*
 * Pairs each top-stories row kind with the view-holder factory that binds it and the layout it
 * inflates, so choosing a row type picks both at once. Each constant creates its own factory
 * instance when the enum class is first initialised.
 */
package com.bravevan.myapplication.ui.articles.topstories

import androidx.annotation.LayoutRes
import app.core.CommonUtils
import com.bravevan.myapplication.R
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

enum class TopStoriesTypes(val factory: ViewHolderFactory<*>?, @LayoutRes val layout: Int) {
    SECONDARY(factory = ArticleInfoFactory(0), layout = R.layout.row_article_info),
    LEAD_SUB_ITEM(factory = LeadSubItemFactory(1), layout = R.layout.row_lead_sub_item),
    TYPE_ONLY(factory = CommonUtils(1), layout = R.layout.row_type_only),
    LATEST(factory = LatestFactory(0), layout = R.layout.row_latest),
    PROMO(factory = PromoFactory(1), layout = R.layout.row_promo),
    MAJOR_PROMO(factory = MajorPromoFactory(0), layout = R.layout.row_major_promo),
    /**
     * SECONDARY, LEAD, AUTO, STORY and UNKNOWN all pair ArticleInfoFactory(0) with
     * row_article_info, so these five kinds are built the same way.
     */
    LEAD(factory = ArticleInfoFactory(0), layout = R.layout.row_article_info),
    AUTO(factory = ArticleInfoFactory(0), layout = R.layout.row_article_info),
    /**
     * PUBMATIC and NIMBUS share row_ad_slot but bind it through different factories.
     */
    PUBMATIC(factory = PubmaticFactory(1), layout = R.layout.row_ad_slot),
    GOOGLE_AD(factory = GoogleAdFactory(0), layout = R.layout.row_google_ad),
    LATEST_SUB_ITEM(factory = SupportFunctions(1), layout = R.layout.row_latest_sub_item),
    STORY(factory = ArticleInfoFactory(0), layout = R.layout.row_article_info),
    /**
     * NATIVO is the only constant without a factory, so reading factory here gives null.
     */
    NATIVO(factory = null, layout = R.layout.row_nativo),
    NIMBUS(factory = NimbusFactory(1), layout = R.layout.row_ad_slot),
    UNKNOWN(factory = ArticleInfoFactory(0), layout = R.layout.row_article_info)
}
