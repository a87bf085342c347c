// Stand-in for the stories SDK's list diff (no registry serves the SDK): the adapter's current
// stories against the new ones, the same story by id.
package com.torsano.adapter

import androidx.recyclerview.widget.DiffUtil
import com.torsano.domain.Story

class StoryDiffCallback(private val newStories: List<Story>, adapter: StoryListAdapter) : DiffUtil.Callback() {
    private val oldStories = adapter.stories.toList()

    override fun getOldListSize() = oldStories.size
    override fun getNewListSize() = newStories.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldStories[oldItemPosition].id == newStories[newItemPosition].id
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldStories[oldItemPosition] == newStories[newItemPosition]
}
