/*
 * Frames content at a fixed aspect ratio, deriving one side from the side that fixedDimension
 * names. Measurement first runs the normal FrameLayout pass and then computes the needed size. It
 * can rescale nested text views tagged with a font percent to the needed height, then measures
 * children at that exact size. When scrolling is allowed, it scrolls to centre any vertical
 * overflow. Layout shifts each child that does not match the parent on both axes by the scroll
 * offset. Layout requests raised while scaling are swallowed.
 */
package com.torsano.ui.customviews

import com.torsano.R
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.core.view.children
import com.torsano.layout.TextScaler

class StorytellerAspectLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * FIXED_FOR_WIDTH derives the height from the width; FIXED_FOR_HEIGHT derives the width from
     * the height. Any other value makes onMeasure throw once a positive ratio is set and children
     * exist.
     */
    @RatioPolicy
    var fixedDimension = 0
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * Width over height; zero or a negative value skips the ratio pass entirely.
     */
    var aspectRatio = -1f
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * Has no setter, so a change takes effect only on the next measure pass.
     */
    var scaleNestedTextViews = true
    private var lastMeasuredWidth = -1
    private var lastMeasuredHeight = -1
    /**
     * Bit flags tested against ALLOW_SCROLL; without that bit, overflow leaves scrollY at 0.
     */
    @ScrollPolicy
    var whenOverfitting = 1
    private var scalingInProgress = false

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.StorytellerAspectLayout)
            aspectRatio = a.getFloat(R.styleable.StorytellerAspectLayout_ratio, -1f)
            fixedDimension = a.getInt(R.styleable.StorytellerAspectLayout_fixedDimension, 0)
            whenOverfitting = a.getInt(R.styleable.StorytellerAspectLayout_whenOverfitting, 0)
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lastMeasuredWidth = measuredWidth
        lastMeasuredHeight = measuredHeight
        // Example: width 300, ratio 0.5 and FIXED_FOR_WIDTH give a needed height of 600, with
        // float results truncated. With 400 measured, diff is 200, and scrollY becomes 100 if
        // scrolling is allowed.
        if (aspectRatio > 0 && childCount > 0) {
            val neededWidth: Int
            val neededHeight = when (fixedDimension) {
                FIXED_FOR_WIDTH -> {
                    neededWidth = lastMeasuredWidth
                    ((neededWidth / aspectRatio).toInt())
                }

                FIXED_FOR_HEIGHT -> {
                    neededWidth = ((lastMeasuredHeight * aspectRatio).toInt())
                    lastMeasuredHeight
                }

                else -> {
                    error("Illegal value of fixedDimension")
                }
            }
            if (scaleNestedTextViews) {
                val scaledTextViews = mutableMapOf<TextView, Float>()
                collectScaledTextViews(this, scaledTextViews)
                val scaler = TextScaler(scaledTextViews, neededHeight)
                // While the flag is set, requestLayout calls reaching this view are dropped, so
                // this measure pass does not schedule another one.
                scalingInProgress = true
                scaler()
                scalingInProgress = false
            }
            // Only the children get the needed size; this view keeps the size from the first pass.
            measureChildren(
                MeasureSpec.makeMeasureSpec(neededWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(neededHeight, MeasureSpec.EXACTLY)
            )
            // Centre the overflowing content when scrolling is allowed
            val diff = neededHeight - lastMeasuredHeight
            scrollY = when {
                diff > 0 && (whenOverfitting and ALLOW_SCROLL) != 0 -> {
                    diff / 2
                }

                else -> 0
            }
        }
    }

    private fun collectScaledTextViews(viewGroup: ViewGroup, scaledTextViews: MutableMap<TextView, Float>) {

        viewGroup.children.forEach {
            if (it is TextView) {
                val fontPercentSize = when (val fontSizeRatio = it.getTag(R.id.storyteller_tag_font_percent_size)) {
                    is String -> {
                        // The parsed value replaces the string tag, so later passes take the Float
                        // branch; a non-numeric string throws here.
                        val parsedRatio = fontSizeRatio.toFloat()
                        it.setTag(R.id.storyteller_tag_font_percent_size, parsedRatio)
                        parsedRatio
                    }
                    is Float -> fontSizeRatio
                    else -> null
                }
                if (fontPercentSize != null) {
                    scaledTextViews[it] = fontPercentSize
                }
            } else if (it is ViewGroup) {
                // Nested groups are searched recursively, and their tagged text views join the
                // same map.
                collectScaledTextViews(it, scaledTextViews)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Children that don't fill the layout follow the current scroll offset
        children.forEach {
            val layoutParams = it.layoutParams as LayoutParams
            // Children that fill both axes stay where FrameLayout placed them.
            if (layoutParams.height != LayoutParams.MATCH_PARENT || layoutParams.width != LayoutParams.MATCH_PARENT) {
                it.layout(
                    scrollX + it.left,
                    scrollY + it.top,
                    scrollX + it.right,
                    scrollY + it.bottom,
                )
            }
        }
    }

    override fun requestLayout() {
        if (!scalingInProgress) {
            super.requestLayout()
        }
    }


    companion object {
        const val FIXED_FOR_WIDTH = 0
        const val FIXED_FOR_HEIGHT = 1
        const val ALLOW_SCROLL = 1

        @IntDef(FIXED_FOR_WIDTH, FIXED_FOR_HEIGHT)
        @Retention(AnnotationRetention.SOURCE)
        annotation class RatioPolicy

        @IntDef(ALLOW_SCROLL)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ScrollPolicy
    }
}
