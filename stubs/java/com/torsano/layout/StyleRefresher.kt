// Stand-in for the stories SDK's tile style refresher (no registry serves the SDK). The SDK
// re-styles the tile views of its own cell layouts, which aren't part of the app; a refresh here
// lays out and redraws the cell with its current style.
package com.torsano.layout

import android.view.View
import com.torsano.domain.StorytellerListViewStyle

class StyleRefresher(private val cell: View) {
    fun refresh(uiStyle: StorytellerListViewStyle) {
        cell.requestLayout()
        cell.invalidate()
    }
}
