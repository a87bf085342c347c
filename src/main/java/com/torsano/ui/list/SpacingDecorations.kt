package com.torsano.ui.list

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

private fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

/**
 * Spaces the tiles of a grid list: tileSpacing between tiles (shared out over the columns), and
 * the theme's insets above the first row and below the last one. Sizes are in dp.
 */
internal class GridSpacingDecoration(
    context: Context,
    topInset: Int,
    bottomInset: Int,
    tileSpacing: Int,
    private val columns: Int,
) : RecyclerView.ItemDecoration() {
    private val top = context.dpToPx(topInset)
    private val bottom = context.dpToPx(bottomInset)
    private val spacing = context.dpToPx(tileSpacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || columns <= 0) return
        val column = position % columns
        val row = position / columns
        val lastRow = (state.itemCount - 1) / columns
        outRect.left = spacing * column / columns
        outRect.right = spacing - (column + 1) * spacing / columns
        outRect.top = if (row == 0) top else spacing
        outRect.bottom = if (row == lastRow) bottom else 0
    }
}

/**
 * Spaces the tiles of a row list: tileSpacing between tiles, and the theme's insets before the
 * first tile and after the last one. Sizes are in dp.
 */
internal class RowSpacingDecoration(
    context: Context,
    startInset: Int,
    endInset: Int,
    tileSpacing: Int,
) : RecyclerView.ItemDecoration() {
    private val start = context.dpToPx(startInset)
    private val end = context.dpToPx(endInset)
    private val spacing = context.dpToPx(tileSpacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = if (position == 0) start else spacing
        outRect.right = if (position == state.itemCount - 1) end else 0
    }
}
