/*
 * Draws a row of filled round dots across the view's width, spaced by a gap and placed vertically
 * by currentGravity. Colour, padding, radius and gap are held as resource ids. Each property
 * setter resolves its id to pixels or a colour, stores the result in a private field that drawing
 * uses, and invalidates. Attributes from XML are read once in init and fed through those same
 * setters, and onDraw then lays the dots out from the measured size.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.calravex.R

@StabilityInferred(parameters = 0)
class DashedLineWithDotsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    enum class Orientation { VERTICAL, HORIZONTAL }

    /**
     * These hold the resource ids last set; the matching Px fields below hold the resolved values
     * that drawing reads.
     */
    @ColorRes
    private var colorRes: Int = R.color.N500_N005

    @Dimension
    private var paddingRes: Int = R.dimen.spacing_xxs

    @Dimension
    private var radiusRes: Int = R.dimen.bullet_point_radius

    @Dimension
    private var dashGapRes: Int = R.dimen.dashed_gap_dots

    private val paint = Paint()

    /**
     * Declared before init, so these defaults are assigned first and then replaced by the setters
     * that loadAttributes calls. Below init, their initializers would overwrite the loaded values.
     */
    private var radiusPx = 2f
    private var paddingPx = 0
    private var dashGapPx = 30f
    var orientation: Orientation = Orientation.HORIZONTAL

    init {
        paint.style = Paint.Style.FILL
        paint.strokeWidth = context.resources.displayMetrics.density
        paint.color = ContextCompat.getColor(context, com.calravex.R.color.N500_N005)
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        paint.isAntiAlias = true

        loadAttributes(attrs, defStyle)
    }

    // Only the horizontal orientation draws dots
    private fun drawDots(canvas: Canvas, orientation: Orientation = Orientation.HORIZONTAL) {
        // Dot count is the width divided by radius plus gap, truncated, minus one. Example: width
        // 300, radius 2 and gap 30 give 300 / 32 = 9.375, so 9 - 1 = 8 dots. A width under 32
        // gives -1, and the loop below draws nothing.
        val totalDotSize = measuredWidth.toFloat() / (radiusPx + dashGapPx)

        val shapesCount = totalDotSize.toInt() - 1
        var p = 0f

        if (orientation == Orientation.HORIZONTAL) {
            for (i in 1..shapesCount) {
                val x = if (orientation == Orientation.HORIZONTAL) {
                    p + radiusPx + dashGapPx
                } else {
                    calculateX(currentGravity)
                }

                val y = if (orientation == Orientation.HORIZONTAL) {
                    // With the default gravity CENTER, every dot sits at half the height.
                    calculateY(currentGravity)
                } else {
                    p + radiusPx + dashGapPx
                }

                canvas.drawCircle(x, y, radiusPx, paint)
                // Each step advances by a full diameter plus the gap. With radius 2 and gap 30 the
                // centres fall at x = 32, 66 and 100, up to 270 for the eighth dot.
                p += 2 * radiusPx + dashGapPx
            }
        }
    }

    /**
     * Start or left gravity puts the position at the padding. Otherwise the centre gravities give
     * the middle, and any other value gives the far edge minus padding.
     */
    private fun calculateX(alignment: Int): Float {
        return when (currentGravity) {
            Gravity.START, Gravity.LEFT -> paddingPx.toFloat()
            else -> when (alignment) {
                Gravity.CENTER, Gravity.CENTER_VERTICAL -> measuredWidth / 2f
                else -> (measuredWidth - paddingPx).toFloat()
            }
        }
    }

    /**
     * Top gravity uses the padding as y, CENTER_HORIZONTAL or CENTER give half the height, and
     * anything else, bottom included, gives the height minus padding.
     */
    private fun calculateY(alignment: Int): Float {
        return when (alignment) {
            Gravity.TOP -> paddingPx.toFloat()
            Gravity.CENTER_HORIZONTAL, Gravity.CENTER -> measuredHeight / 2f
            else -> (measuredHeight - paddingPx).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // No orientation is passed, so drawDots uses its horizontal default.
        drawDots(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * An absent attribute yields the stock resource id rather than -1. Assigning through the
     * properties resolves each id at once, and finally recycles the array even if a lookup throws.
     */
    private fun loadAttributes(attrs: AttributeSet?, defStyle: Int) {
        with(
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DashedLineWithDotsView,
                defStyle,
                0
            )
        ) {
            try {
                color = getResourceId(
                    2, R.color.N500_N005
                )

                padding = getResourceId(3, R.dimen.spacing_xxs)
                radius = getResourceId(
                    1, R.dimen.bullet_point_radius
                )

                dashGap = getResourceId(
                    0, R.dimen.dashed_gap_dots
                )
            } finally {
                recycle()
            }
        }
    }

    @get:ColorRes
    @setparam:ColorRes
    var color: Int
        get() = colorRes
        set(value) {
            colorRes = value
            // -1 stands for no colour and sets the paint to 0, which draws fully transparent dots.
            paint.color = if (value != -1) {
                ContextCompat.getColor(
                    context, value
                )
            } else 0
            invalidate()
        }

    /**
     * Read at draw time by calculateY. Changing it does not invalidate, so a new value shows only
     * on the next redraw.
     */
    var currentGravity: Int = Gravity.CENTER

    @get:Dimension
    @setparam:Dimension
    var dashGap: Int
        get() = dashGapRes
        set(value) {
            dashGapRes = value
            dashGapPx = if (value != -1) {
                context.resources.getDimensionPixelSize(value).toFloat()
            } else 30f
            invalidate()
        }

    @get:Dimension
    @setparam:Dimension
    var padding: Int
        get() = paddingRes
        set(value) {
            paddingRes = value
            paddingPx = if (value != -1) context.resources.getDimensionPixelSize(value) else 0
            invalidate()
        }

    @get:Dimension
    @setparam:Dimension
    var radius: Int
        get() = radiusRes
        set(value) {
            radiusRes = value
            // As in the other dimension setters, -1 falls back to a fixed pixel default, here 2
            // px, instead of a resource.
            radiusPx = if (value != -1) context.resources.getDimensionPixelSize(value).toFloat() else 2f
            invalidate()
        }
}
