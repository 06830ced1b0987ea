/*
 * Wraps a feed article row's view without looking up any child views; bind is the only way to
 * create one.
 */
package app.databinding

import android.view.View

class FeedArticleItemBinding private constructor(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View): FeedArticleItemBinding = FeedArticleItemBinding(view)
    }
}
