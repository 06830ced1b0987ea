/*
 * Lays out a real RecyclerView holding three label rows. It checks that each holder fills in its
 * own fixed label and runs its own action when clicked. View type equals position, so each holder
 * class appears exactly once and in a known order.
 */
package jobs

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelRowBinding
import app.debug.adapter.Item
import app.viewholder.BaseViewHolder
import app.viewholder.ExternalOpenViewHolder
import app.viewholder.HelpViewHolder
import app.viewholder.OpenPageViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J21LabelRowsTest {

    @Test
    fun labelRowsBindTheirStringsAndCallTheirActionOnClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The rows are inflated with the app theme so their styles resolve.
        activity.setTheme(com.bravevan.myapplication.R.style.AppTheme)
        val opened = mutableListOf<String>()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = object : RecyclerView.Adapter<BaseViewHolder>() {
            override fun getItemCount() = 3
            override fun getItemViewType(position: Int) = position
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                val binding = LabelRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return when (viewType) {
                    0 -> ExternalOpenViewHolder(binding) { opened += "external" }
                    1 -> HelpViewHolder(binding) { opened += "help" }
                    else -> OpenPageViewHolder(binding) { opened += "page" }
                }
            }
            // Each row is bound with an empty Item, so the label text must come from the holder,
            // not from the item.
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(object : Item {})
        }
        activity.setContentView(list, ViewGroup.LayoutParams(1080, 1920))
        // Measuring and laying out by hand creates and binds the holders now, so
        // findViewHolderForAdapterPosition returns them instead of null.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)

        val labels = (0 until 3).map { (list.findViewHolderForAdapterPosition(it) as BaseViewHolder) }
        val texts = labels.map {
            when (it) {
                is ExternalOpenViewHolder -> it.binding.label.text.toString()
                is HelpViewHolder -> it.binding.label.text.toString()
                else -> (it as OpenPageViewHolder).binding.label.text.toString()
            }
        }
        assertEquals(listOf("Open in browser", "Help", "Open page"), texts)
        // Clicks go in position order, so the callbacks must arrive in that same order.
        labels.forEach { it.itemView.performClick() }
        assertEquals(listOf("external", "help", "page"), opened)
    }
}
