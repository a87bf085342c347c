/*
 * Draws a drawable inline, centred vertically between the line's top and bottom, and reserves its
 * width plus the margin on each side. getSize and draw must use the same margin, or the image
 * drifts off its reserved slot.
 */
package com.calravex.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An inline image centred on the text line, with [marginDp] of space on each side.
 */
class CenterImageSpan(
    context: Context,
    marginDp: Int,
    drawable: Drawable
) : ImageSpan(drawable) {

    /**
     * Converts dp to pixels and truncates, e.g. 4dp at density 2.5 gives 10px.
     */
    private val margin = (marginDp * context.resources.displayMetrics.density).toInt()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        drawable.bounds.width() + 2 * margin

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val image = drawable
        // The canvas is saved before translating and restored after, so later spans do not draw
        // shifted.
        canvas.save()
        // For top 0, bottom 40 and a 24px image, transY is (40 - 24) / 2 = 8; integer division
        // drops an odd half pixel.
        val transY = top + (bottom - top - image.bounds.height()) / 2
        canvas.translate(x + margin, transY.toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
