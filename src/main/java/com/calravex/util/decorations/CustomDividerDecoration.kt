/*
 * RecyclerView calls getItemOffsets to reserve a gap under each item and onDraw to paint into
 * those gaps before the items are drawn. Both ask shouldDrawDivider with the same adapter
 * position, so a divider is painted only where space was reserved.
 */
package com.calravex.util.decorations

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable under each list item whose adapter position passes
 * shouldDrawDivider, across the list's width inside its padding, and leaves room for it below
 * that item.
 */
class CustomDividerDecoration(
    private val dividerDrawable: Drawable,
    private val shouldDrawDivider: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION means the view has no adapter position, for example while it is being
        // removed, so it reserves no divider space here.
        if (position != RecyclerView.NO_POSITION && shouldDrawDivider(position)) {
            outRect.bottom = dividerDrawable.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The divider spans the list's width minus its left and right padding, whatever the item's
        // own width.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !shouldDrawDivider(position)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The bottom margin and translationY make the divider follow the item as it moves; for
            // example, a bottom of 200, a margin of 8 and a translationY of 12.6 give a top of
            // 220, because toInt() truncates the 12.6 to 12.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            dividerDrawable.setBounds(left, top, right, top + dividerDrawable.intrinsicHeight)
            dividerDrawable.draw(canvas)
        }
    }
}
