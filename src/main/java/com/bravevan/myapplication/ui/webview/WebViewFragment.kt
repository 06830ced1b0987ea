/*
 * A web screen holding preferences and a session, both of which must be set before they are first
 * read.
 */
package com.bravevan.myapplication.ui.webview

import androidx.fragment.app.Fragment

class WebViewFragment : Fragment() {
    lateinit var appPreferences: Any
    lateinit var webSession: Any
}
