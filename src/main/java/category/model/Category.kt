/*
 * Category tree node whose subCategories nest further Category values; by default it is not a top
 * story, has an UNKNOWN tab and has no URL.
 */
package category.model

import com.bravevan.domain.model.ui.categories.TabType

data class Category(
    val id : String,
    val name : String,
    val enabled : Boolean,
    val subCategories : List<Category>,
    val parentId : String?,
    val toolbarTitle : String,
    val isTopStory: Boolean = false,
    val tabType : TabType = TabType.UNKNOWN,
    val url: String? = null,
)
