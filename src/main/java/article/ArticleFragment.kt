/*
 * Pairs an article screen with a view model that reads the story and article ids from saved state,
 * which the default factory seeds from the fragment's arguments.
 */
package article

import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import base.BaseFragment

/** The article shown, named by the fragment's arguments. */
class ArticleViewModel(handle: SavedStateHandle) : ViewModel() {
    val storyId: String? = handle["storyId"]
    /**
     * A missing articleId becomes an empty string, while a missing storyId stays null.
     */
    val articleId: String = handle["articleId"] ?: ""
    var content: String? = null

    /**
     * Empty text until content is set.
     */
    fun articleContent(): String = content ?: ""
}

class ArticleFragment : BaseFragment() {

    /** 0 until the article has loaded, then 1. */
    var loadState = 0

    /**
     * viewModels scopes the model to this fragment, so it survives configuration changes.
     */
    private val articleViewModel: ArticleViewModel by viewModels()

    fun viewModel(): ArticleViewModel = articleViewModel
}
