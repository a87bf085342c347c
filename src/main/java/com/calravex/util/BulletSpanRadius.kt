package com.calravex.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt

/**
 * A bullet of the given radius before the first line of its paragraph, with gapWidth between the
 * bullet and the text, leadingGap and indent before the bullet. A color of 0 draws the bullet in
 * the text's colour.
 */
class BulletSpanRadius(
    private val bulletRadius: Int,
    private val gapWidth: Int,
    private val leadingGap: Int,
    private val indent: Float,
    @ColorInt private val color: Int
) : LeadingMarginSpan {

    @JvmOverloads
    constructor(bulletRadius: Int, gapWidth: Int, @ColorInt color: Int = 0) :
        this(bulletRadius, gapWidth, 0, 0f, color)

    override fun getLeadingMargin(first: Boolean): Int =
        (indent + leadingGap + 2 * bulletRadius + gapWidth).toInt()

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (text !is Spanned || text.getSpanStart(this) != start) return
        val oldStyle = paint.style
        val oldColor = paint.color
        if (color != 0) paint.color = color
        paint.style = Paint.Style.FILL
        val centerX = x + dir * (indent + leadingGap + bulletRadius)
        val centerY = (top + bottom) / 2f
        canvas.drawCircle(centerX, centerY, bulletRadius.toFloat(), paint)
        paint.style = oldStyle
        paint.color = oldColor
    }
}
