/*
 * Lays out a story item cell that keeps a width-to-height ratio, read from XML, when the parent
 * fixes only one side. Changing the theme, style or cell type, or adding a child, asks the shared
 * StyleRefresher to restyle with the current style. Measurement passes exact specs straight
 * through. Otherwise both specs are first put through clampSpec with the view's min and max
 * bounds, and the ratio then fills in the missing side.
 */
package com.torsano.ui.customviews

import com.torsano.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.getMode
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.math.MathUtils
import com.torsano.Storyteller
import com.torsano.domain.StorytellerListViewCellType
import com.torsano.domain.StorytellerListViewStyle
import com.torsano.domain.theme.builders.UiTheme
import com.torsano.layout.StyleRefresher
import com.torsano.layout.clampSpec
import com.torsano.layout.isExact
import kotlin.math.roundToInt

class StoryItemConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    internal var uiTheme: UiTheme = Storyteller.globalUiThemeOrDefault(context)
        set(value) {
            field = value
            styleRefresher.refresh(uiStyle)
        }
    /**
     * Width divided by height; -1 means no ratio, and measurement then only clamps.
     */
    private var naturalRatio: Float = -1f

    internal var uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO
        set(value) {
            field = value
            styleRefresher.refresh(value)
        }

    internal var storyItemCellType: StorytellerListViewCellType = StorytellerListViewCellType.ROUND
        set(value) {
            field = value
            styleRefresher.refresh(uiStyle)
        }

    /**
     * Property setters are not run during construction, so refresh is never called before this
     * field exists.
     */
    private val styleRefresher = StyleRefresher(this)

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.StorytellerStoryItemConstraintLayout, 0, 0
        ).apply {
            try {
                // Falls back to -1 when the attribute is absent; recycle runs in finally, so the
                // TypedArray is released even if reading throws.
                naturalRatio = getFloat(R.styleable.StorytellerStoryItemConstraintLayout_natural_ratio, -1f)
            } finally {
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (widthMeasureSpec.isExact && heightMeasureSpec.isExact) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val minWidth = minWidth
            val maxWidth = maxWidth
            val minHeight = minHeight
            val maxHeight = maxHeight
            var newWidthMeasureSpec = clampSpec(widthMeasureSpec, minWidth, maxWidth)
            var newHeightMeasureSpec = clampSpec(heightMeasureSpec, minHeight, maxHeight)
            // Example: with a ratio of 0.75, an exact height of 400 inside the bounds gives an
            // exact width of 300, and an exact width of 300 gives a height of 400.
            if (naturalRatio > -1) {
                if (!newWidthMeasureSpec.isExact && getMode(newHeightMeasureSpec) == EXACTLY) {
                    // Uses the incoming size, clamped here to the min and max height, so the
                    // derived width matches the bounded height.
                    val heightSize = getSize(heightMeasureSpec)
                    val clampedHeight = MathUtils.clamp(heightSize, minHeight, maxHeight)
                    newWidthMeasureSpec =
                        makeMeasureSpec((naturalRatio * clampedHeight).roundToInt(), EXACTLY)
                }
                if (!newHeightMeasureSpec.isExact && getMode(newWidthMeasureSpec) == EXACTLY) {
                    val widthSize = getSize(widthMeasureSpec)
                    val clampedWidth = MathUtils.clamp(widthSize, minWidth, maxWidth)
                    newHeightMeasureSpec = makeMeasureSpec(
                        (clampedWidth / naturalRatio).roundToInt(),
                        EXACTLY
                    )
                }
            }
            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
        }
    }

    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        styleRefresher.refresh(uiStyle)
    }

}
