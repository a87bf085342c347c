/*
 * Draws two coloured bands over a standard ProgressBar. The primary band runs from the left edge
 * to its progress, and the secondary band runs from there to its own progress. Both values are
 * scaled by the bar's max, and colours are resource ids where 0 means the band is not drawn.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar

import androidx.annotation.ColorRes

class DualProgressBar  : ProgressBar {
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private var primaryProgress = 0
    private var secondaryProgress = 0
    @ColorRes
    private var primaryColor = 0
    @ColorRes
    private var secondaryColor = 0

    /**
     * Gives the layout editor preview sample values.
     */
    init {
        if (isInEditMode) {
            setPrimaryRange(50, android.R.color.holo_blue_light)
            setSecondaryRange(70, android.R.color.holo_green_light)
        }
    }

    fun setPrimaryRange(progress: Int, @ColorRes color: Int) {
        primaryProgress = progress
        primaryColor = color
        invalidate()
    }

    fun setSecondaryRange(progress: Int, @ColorRes color: Int) {
        secondaryProgress = progress
        secondaryColor = color
        invalidate()
    }

    /**
     * The local values shadow the fields and hold pixel positions, so this.primaryProgress refers
     * to the stored progress. Example: width 200, max 100, primary 50 and secondary 70 draw the
     * primary band over 0–100 px and the secondary band over 100–140 px.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Multiplying before dividing keeps precision in integer math, and the result is clamped
        // to the view width.
        val primaryProgress = (
            width * primaryProgress / max
        ).coerceAtMost(width)
        val secondaryProgress =
            (
                width * secondaryProgress / max
            ).coerceAtMost(width)

        val primaryRect = Rect(0, 0, primaryProgress, height)
        val secondaryRect = Rect(primaryProgress, 0, secondaryProgress, height)
        if (this.primaryProgress > 0 && primaryColor != 0) {
            val fg = Paint(Paint.ANTI_ALIAS_FLAG)
            fg.color = resources.getColor(primaryColor, null)
            canvas.drawRect(primaryRect, fg)
        }
        if (this.secondaryProgress > 0 && secondaryColor != 0) {
            val fg = Paint(Paint.ANTI_ALIAS_FLAG)
            fg.color = resources.getColor(secondaryColor, null)
            canvas.drawRect(secondaryRect, fg)
        }
    }
}
