/*
 * Reserves space for a divider below each row and paints the divider into that space.
 * getItemOffsets and onDraw apply the same test, "adapter position below the last one", so
 * reserved gaps and drawn dividers stay in step. For example, with three items rows 0 and 1 get a
 * divider and row 2 does not.
 */
package com.calravex.ui.views

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable under every row but the last, from the list's left padding to its
 * right padding less rightMargin, and leaves room for it below each such row.
 */
class ItemDividerDecoration(
    private val divider: Drawable,
    private val rightMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A missing or empty adapter gives -1, so no position passes the check.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // A child with no adapter position, such as one being removed, gets no extra space.
        if (position != RecyclerView.NO_POSITION && position < last) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight - rightMargin
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY makes the divider follow a row that is moving during an item
            // animation. The bottom margin places the divider below the row's margin.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
