/*
 * Draws a ring chart. A full background ring comes first, then each slice is drawn as an arc whose
 * sweep is its count's share of a compare total. The arcs are placed one after another, clockwise
 * from the bottom. setSlices stores the slices and the total and calls invalidate, and
 * dispatchDraw reads both to draw the chart.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.calravex.R

/**
 * Ring chart that draws colored arcs sized by each slice's count.
 */

class RingPie @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var slices: List<Slice> = emptyList()
    /**
     * This is the divisor for sweep angles, so the slices fill the whole circle only when their
     * counts add up to it.
     */
    private var sliceTotal: Int = 6

    init{
        if(isInEditMode){
            // Preview data for the layout editor: a total of 6 with counts of 2 and 1 gives arcs
            // of 120 and 60 degrees.
            setSlices(6, listOf(
                Slice(R.color.red100_red50,2),
                Slice(R.color.b100_b50,1)
            ))
        }
    }

    private val density = context.resources.displayMetrics.density

    data class Slice(@ColorRes val colorRes: Int, val count: Int)

    private fun createPaint(@ColorRes slice: Int): Paint {
        return Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = strokeDp * density
            strokeCap = Paint.Cap.SQUARE
            color = ContextCompat.getColor(context, slice)
        }
    }

    /**
     *   @param compareCounts used to describe ratios, should be the same if
     *   you want the slices to be in ratio to each other
     */

    fun setSlices(compareCounts: Int, slices: List<Slice>) {
        this.sliceTotal = compareCounts
        this.slices = slices
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // The oval is inset by one full stroke width; the stroke is centred on the oval's edge, so
        // half a stroke of margin stays inside the view.
        val oval = RectF(
            strokeDp * density,
            strokeDp * density,
            width - strokeDp * density,
            height - strokeDp * density
        )

        // Background
        canvas.drawArc(
            oval, 0f, 360f, false,
            createPaint(R.color.new_n075_n350)
        )
        // In drawArc, angle 0 is the 3 o'clock point and angles grow clockwise, so (270 + 180) %
        // 360 = 90 starts the first slice at 6 o'clock; in the preview the first arc runs from 90
        // to 210 degrees and the next one starts at 210.
        var startAngle = 180f

        slices.forEach { slice ->
            val sweepAngle = 360f / sliceTotal * slice.count

            canvas.drawArc(
                oval, (270f + startAngle) % 360, sweepAngle, false, createPaint(
                    slice.colorRes
                )
            )
            startAngle += sweepAngle
        }
    }

    companion object {
        const val strokeDp = 8
    }
}
