/*
 * An activity holding one analytics tracker, assigned from outside before use.
 */
package com.bravevan.myapplication.ui.articles.details.gallery

import analytics.AnalyticsTracker
import androidx.appcompat.app.AppCompatActivity

class GalleryActivity : AppCompatActivity() {
    lateinit var analyticsTracker: AnalyticsTracker
}
