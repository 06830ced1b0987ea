/*
 * Once invoked, copies the saved view count into the task's prefs; the callback's argument is not
 * read.
 */
package app.campaign

/**
 * After minArticleViews is written, stores the same count in prefs.
 */
class ArticleViewsSavedCallback(val task: MinArticleViewsTask, val views: Long) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        task.prefs.setMinArticleViews(views)
    }
}
