/*
 * Shows a tweet in this web view. It takes the status id from the embed URL, then on the main
 * thread runs the stored script if there is one, loads the widgets and creates the tweet.
 * Exceptions are logged and not rethrown.
 */
package webview.twitter

import com.bravevan.myapplication.utils.customview.webview.AdvanceWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun AdvanceWebView.handleTwitter() = try {
    val idRegex = Regex("status/(\\d+)")
    // From ".../status/12345" tweetId becomes "12345"; when nothing matches it stays null, and
    // String.format writes it as "null".
    val tweetId = idRegex.find(embed.url.orEmpty())?.groupValues?.get(1)
    val js = twitterScript

    withContext(Dispatchers.Main) {
        js?.let {
            evaluateJavascript(it, null)
        }
        evaluateJavascript("twttr.widgets.load();", null)
        val injectedScript = String.format(
            """
                    twttr.widgets.createTweet(
                        '%s',
                        document.getElementById('wrapper'),
                        { align: 'center' }
                    ).then(el => {
                        android.changeHeight(el.offsetHeight.toString())
                    });
                """,
            tweetId
        )
        evaluateJavascript(injectedScript, null)
    }
} catch (e: Exception) {
    Timber.e("handleTwitter webview " + e.localizedMessage)
}
