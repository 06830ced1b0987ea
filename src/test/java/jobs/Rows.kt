/*
 * Helpers for row tests: showRows lays out an adapter's rows in a real RecyclerView to get their
 * bound holders, and showsText searches a view tree for a given text.
 */
package jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.myapplication.R
import org.robolectric.Robolectric

/** Shows count rows in a RecyclerView of a themed activity and returns their holders in order. */
fun <H : RecyclerView.ViewHolder> showRows(count: Int, create: (ViewGroup, Int) -> H, bind: (H, Int) -> Unit): List<H> {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    activity.setTheme(R.style.AppTheme)
    val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
    list.adapter = object : RecyclerView.Adapter<H>() {
        override fun getItemCount() = count
        // Each position is its own view type, so create receives the position as viewType and can
        // build a different holder for each row.
        override fun getItemViewType(position: Int) = position
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = create(parent, viewType)
        override fun onBindViewHolder(holder: H, position: Int) = bind(holder, position)
    }
    // A fixed size of 1080 by 20000 px, measured and laid out at once, binds every row that fits;
    // findViewHolderForAdapterPosition gives null for a row that was not laid out.
    activity.setContentView(list, ViewGroup.LayoutParams(1080, 20000))
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    @Suppress("UNCHECKED_CAST")
    return (0 until count).map { list.findViewHolderForAdapterPosition(it) as H }
}

/** Whether a TextView under view shows text. */
fun showsText(view: View, text: String): Boolean = when (view) {
    is TextView -> view.text.toString() == text
    is ViewGroup -> (0 until view.childCount).any { showsText(view.getChildAt(it), text) }
    else -> false
}
