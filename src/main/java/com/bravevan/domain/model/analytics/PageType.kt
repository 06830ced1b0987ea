/*
 * APP_PUZZLES has no ads middle, so code that builds an ads product name from adsMiddle has to
 * handle null.
 */
package com.bravevan.domain.model.analytics

/**
 * The kind of page a screen view reports: its analytics name and the middle of its ads product name.
 */
enum class PageType(val pageName: String, val adsMiddle: String?) {
    APP_INDEX("App-Index", "Index"),
    APP_ARTICLE("App-Article", "Article"),
    APP_WALL("App-Wall", "Wall"),
    APP_SEARCH("App-Search", "Search"),
    APP_PUZZLES("App-Puzzles", null),
}
