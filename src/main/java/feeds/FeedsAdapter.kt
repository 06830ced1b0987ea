/*
 * Binds the stories list to rows made of bare TextViews, one per story; replacing the list is the
 * only way the rows change.
 */
package feeds

import analytics.AnalyticsTracker
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.model.newStory.NewStory
import kotlinx.coroutines.CoroutineScope

/** A feed's stories; a click is tracked with the page name, then handed to onStoryClick. */
class FeedsAdapter(
    val analytics: AnalyticsTracker,
    val pageName: String,
    val onStoryClick: (Any?) -> Any?,
    val adProvider: Any?,
    val scope: CoroutineScope
) : RecyclerView.Adapter<FeedsAdapter.StoryRow>() {

    class StoryRow(val text: TextView) : RecyclerView.ViewHolder(text)

    var stories: List<NewStory> = emptyList()
        set(value) {
            field = value
            /**
             * Every assignment, even of an equal list, redraws all rows.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = stories.size

    /**
     * No layout is inflated, and viewType does not matter because all rows are alike.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StoryRow(TextView(parent.context))

    override fun onBindViewHolder(holder: StoryRow, position: Int) {
        val story = stories[position]
        holder.text.text = story.id
        // The listener is set anew on each bind because a recycled row would otherwise open the
        // story it showed before.
        holder.text.setOnClickListener {
            analytics.trackClick(pageName, "story")
            onStoryClick(story)
        }
    }
}
