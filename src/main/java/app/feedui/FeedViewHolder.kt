/*
 * An open base view holder for feed rows that adds nothing to RecyclerView.ViewHolder.
 */
package app.feedui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class FeedViewHolder(view: View) : RecyclerView.ViewHolder(view)
