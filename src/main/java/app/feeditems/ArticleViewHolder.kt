/*
 * A feed row holder that keeps its binding and its open-article action, and passes the binding's
 * root to the base holder.
 */
package app.feeditems

import app.databinding.FeedArticleItemBinding
import app.feedactions.OpenArticleAction
import app.feedui.FeedViewHolder

class ArticleViewHolder(
    val binding: FeedArticleItemBinding,
    val openArticle: OpenArticleAction
) : FeedViewHolder(binding.root)
