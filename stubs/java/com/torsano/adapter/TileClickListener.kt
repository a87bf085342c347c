// Stand-in for the stories SDK's tile click listener (no registry serves the SDK).
package com.torsano.adapter

import android.view.View
import com.torsano.domain.Story

interface TileClickListener {
    fun onTileClicked(story: Story, itemView: View)
}
