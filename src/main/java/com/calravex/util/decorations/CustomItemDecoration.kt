package com.calravex.util.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the caller set each list item's offsets from its adapter position. Items being removed
 * (no adapter position) keep the offsets they have.
 */
open class CustomItemDecoration(
    private val setOffsets: (outRect: Rect, view: View, position: Int) -> Unit
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) {
            setOffsets(outRect, view, position)
        }
    }
}
