// Stand-in for the stories SDK's story list adapter (no registry serves the SDK): one tile per
// story, its thumbnail loaded with Picasso; a tap goes to the event listener.
package com.torsano.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.torsano.domain.Story
import com.torsano.domain.StorytellerListViewCellType
import com.torsano.domain.StorytellerListViewStyle
import com.torsano.domain.theme.builders.UiTheme
import com.torsano.logging.Logger
import com.torsano.tile.StoryTileViewHolder

class StoryListAdapter(
    val stories: MutableList<Story>,
    var theme: UiTheme,
    var uiStyle: StorytellerListViewStyle,
    var cellType: StorytellerListViewCellType,
    val logger: Logger,
    private val picasso: Picasso,
    private val fastPicasso: Picasso,
) : RecyclerView.Adapter<StoryTileViewHolder>() {
    var eventListener: TileClickListener? = null

    /** The tile's cell: the item view itself. */
    fun findCell(view: View): View = view

    override fun getItemCount() = stories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryTileViewHolder {
        val cell = FrameLayout(parent.context)
        val thumbnail = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        cell.addView(thumbnail, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        return StoryTileViewHolder(cell, thumbnail)
    }

    override fun onBindViewHolder(holder: StoryTileViewHolder, position: Int) {
        val story = stories[position]
        if (story.thumbnailUri.toString().isNotEmpty()) picasso.load(story.thumbnailUri).into(holder.thumbnail)
        holder.itemView.setOnClickListener { eventListener?.onTileClicked(story, holder.itemView) }
    }
}
