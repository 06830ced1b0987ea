/*
 * Kinds of story list item: top stories, or UNKNOWN.
 */
package com.bravevan.domain.model.ui.stories

enum class StoryItemType {
    TOP_STORIES,
    UNKNOWN
}
