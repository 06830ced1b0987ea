/*
 * Holds one labelled group of stories: an optional lead, three mutable story lists, the item type
 * and an optional treatment. equals is generated over the same seven properties that hashCode
 * combines. Because the lists are mutable, the hash changes when their contents change.
 */
package app.content

import com.bravevan.domain.model.newStory.NewStory
import com.bravevan.domain.model.ui.stories.StoryItemType

data class TopStoryModule(
    val label: String?,
    val lead: NewStory?,

    val secondary: ArrayList<NewStory>,
    val autoStories: ArrayList<NewStory>,
    val latest: ArrayList<NewStory>,

    val type: StoryItemType,

    val treatment: String?
) {
    // ctaHeadline and ctaUrl are always null: they show in toString and only add their multipliers to the hash.
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (lead?.hashCode() ?: 0)
        result = 31 * result + secondary.hashCode()
        result = 31 * result + autoStories.hashCode()
        result = 31 * result + latest.hashCode()
        result = 31 * result + type.hashCode()
        // 29791 is 31 cubed. Each of the two null fields adds 0, so 31*(31*(31*r+0)+0)+t folds
        // into a single step.
        result = 29791 * result + (treatment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TopStoryModule(label=$label, lead=$lead, secondary=$secondary, auto=$autoStories, latest=$latest" +
            ", type=$type, ctaHeadline=null, ctaUrl=null, treatment=$treatment)"
    }
}
