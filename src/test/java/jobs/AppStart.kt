/*
 * Boots the app through its launcher activity in Robolectric and prints two trees to standard
 * output: first the visible views with their resource ids and text, then the fragments. Each level
 * is indented two spaces more. Nothing is asserted, so the test fails only if launching throws.
 */
package jobs

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bravevan.myapplication.AdvanceNewsApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Starts the app as a launcher would and prints what the screen shows (README: `mvn -q test -Dtest=AppStart -Dcompose.tests.skip=true`).
 * Not a job test: its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AdvanceNewsApplication::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Written before the activity is built, so start-up code that reads ANDROID_ID finds a
        // value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // The !! calls throw if the manifest names no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs create, start, postCreate, resume and visible, so the first layout exists
        // before printing.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch)
            .setup().get()
        println("Started ${activity.javaClass.simpleName} under ${app.javaClass.simpleName}")
        printViews(activity.window.decorView, "")
        (activity as? androidx.fragment.app.FragmentActivity)?.let { printFragments(it.supportFragmentManager, "") }
    }

    private fun printViews(view: View, indent: String) {
        // Ids made at run time (below 0x01000000) name no resource.
        val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) " #" + view.resources.getResourceEntryName(view.id) else ""
        // A visible TextView with id title showing News prints as: TextView #title "News".
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        if (view.visibility == View.VISIBLE) println("$indent${view.javaClass.simpleName}$id$text")
        // A group that isn't VISIBLE is not descended, so INVISIBLE and GONE subtrees vanish
        // entirely.
        if (view is ViewGroup && view.visibility == View.VISIBLE) (0 until view.childCount).forEach { printViews(view.getChildAt(it), "$indent  ") }
    }

    private fun printFragments(manager: FragmentManager, indent: String) {
        manager.fragments.forEach {
            // Fragments are printed even when hidden, marked so, and their child fragments are
            // walked too.
            println("${indent}fragment ${it.javaClass.simpleName}${if (it.isVisible) "" else " (hidden)"}")
            printFragments(it.childFragmentManager, "$indent  ")
        }
    }
}
