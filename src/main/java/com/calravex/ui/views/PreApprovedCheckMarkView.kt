/*
 * Shows a text label with a check mark or, in carousel mode, a left arrow and a hidden check mark.
 * XML attributes are read once at construction by applyAttributes, which sets the text and the
 * carousel mode. setCarouselMode can also be called later to switch between the two layouts by
 * moving a vertical guideline.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.calravex.R
import app.binding.PreApprovedCheckMarkViewBinding

class PreApprovedCheckMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated eagerly and declared above init, so it exists when applyAttributes uses the text
     * setter and setCarouselMode.
     */
    private val binding = PreApprovedCheckMarkViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Setting text also makes it the view's content description.
     */
    var text: CharSequence = ""
        set(value) {
            field = value
            binding.textView.text = value
            contentDescription = value
        }

    init {
        applyAttributes(attrs, defStyleAttr)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun setCarouselMode(isCarouselMode: Boolean) {
        binding.arrowViewLeft.isVisible = isCarouselMode

        if (isCarouselMode) {
            // isInvisible hides the check mark but keeps its space in the layout; the guideline
            // offset then comes from the invisible-checkmark dimension.
            binding.checkMarkImageView.isInvisible = isCarouselMode
            binding.guidelineVertical.updateLayoutParams<LayoutParams> {
                guideBegin = context.resources.getDimensionPixelSize(
                    R.dimen.pre_approved_icon_invisible_checkmark_guideline,
                )
            }
        } else {
            binding.checkMarkImageView.isVisible = !isCarouselMode
            binding.guidelineVertical.updateLayoutParams<LayoutParams> {
                guideBegin = context.resources.getDimensionPixelSize(
                    R.dimen.pre_approved_icon_visible_checkmark_guideline,
                )
            }
        }
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PreApprovedCheckMarkView,
            defStyleAttr,
            0,
        ).apply {
            try {
                // Index 0: text, index 1: carousel mode flag
                text = getText(0) ?: ""
                setCarouselMode(
                    getBoolean(
                        1,
                        false,
                    ),
                )
            } finally {
                recycle()
            }
        }
    }
}
