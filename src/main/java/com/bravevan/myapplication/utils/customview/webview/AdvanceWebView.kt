/*
 * A WebView holding one embed, empty at first, and an optional tweet widget script. @JvmOverloads
 * generates the one- and two-argument constructors that code and XML inflation call.
 */
package com.bravevan.myapplication.utils.customview.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A web view that shows one embed; twitterScript is the widget script a tweet embed loads. */
class AdvanceWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    class Embed(val url: String?)

    var embed: Embed = Embed(null)
    var twitterScript: String? = null
}
