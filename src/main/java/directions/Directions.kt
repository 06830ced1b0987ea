/*
 * Navigation targets for NavActivity's graph. Each actionId is a destination id, so
 * navigate(direction) opens that screen with a Bundle built from the fields on every read.
 * Changing a key changes the argument name the destination receives.
 */
package directions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.bravevan.myapplication.R

data class ArticleDetailDirection(val storyId: String) : NavDirections {
    override val actionId: Int get() = R.id.article_detail
    override val arguments: Bundle get() = bundleOf("storyId" to storyId)
}

data class ArticleIndexDirection(val storyId: String, val index: Int) : NavDirections {
    override val actionId: Int get() = R.id.article_index
    override val arguments: Bundle get() = bundleOf("storyId" to storyId, "index" to index)
}

data class AffiliateListDirection(val articleId: String, val articleContent: String) : NavDirections {
    override val actionId: Int get() = R.id.affiliate_list
    override val arguments: Bundle get() = bundleOf("articleId" to articleId, "articleContent" to articleContent)
}

/**
 * Opens FeedsFragment. NavActivity passes a section's path here, or its name when the path is
 * null.
 */
data class SectionDirection(val sectionId: String) : NavDirections {
    override val actionId: Int get() = R.id.section
    override val arguments: Bundle get() = bundleOf("sectionId" to sectionId)
}

/**
 * A plain class, so two instances with equal fields are still unequal. ids goes into the Bundle as
 * a String array.
 */
class ArticlesDirection(
    val position: Int,
    val source: String,
    val section: String?,
    val fromNotification: Boolean,
    val ids: Array<out String>
) : NavDirections {
    override val actionId: Int get() = R.id.articles
    /**
     * section may be null, in which case a null value is stored under its key.
     */
    override val arguments: Bundle
        get() = bundleOf(
            "position" to position, "source" to source, "section" to section,
            "fromNotification" to fromNotification, "ids" to ids
        )
}

data class CategoryDirection(val category: String) : NavDirections {
    override val actionId: Int get() = R.id.category
    override val arguments: Bundle get() = bundleOf("category" to category)
}

data class SettingDirection(val setting: String) : NavDirections {
    override val actionId: Int get() = R.id.setting
    override val arguments: Bundle get() = bundleOf("setting" to setting)
}
