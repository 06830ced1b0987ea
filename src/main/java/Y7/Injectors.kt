/*
 * Declares two single-method injection interfaces: one for BaseActivity and one for
 * GalleryActivity.
 */
package Y7

import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity

interface BaseActivityInjector {
    fun injectBaseActivity(instance: BaseActivity)
}

interface ActivityInjector {
    fun injectGalleryActivity(instance: GalleryActivity)
}
