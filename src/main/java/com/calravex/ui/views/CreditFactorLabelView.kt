/*
 * Shows a letter grade, its label and a small counter dot, and keeps each child view of the
 * inflated layout in step with a matching property whose setter writes straight to it. Styled
 * attributes and edit-mode samples go through those same setters during init. smallMode fades the
 * label and shrinks the dot, and for the red dot only it animates the count text to transparent.
 * pimpleColor picks the dot tint, size and whether its count is visible. The two setters read each
 * other's current value, so the one set last decides what the dot shows.
 */
package com.calravex.ui.views

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CreditFactorLabelBinding
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.PimpleColor
import com.calravex.util.setMargins

class CreditFactorLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must stay declared before the properties below, whose initial values are read from the
     * inflated views.
     */
    private val binding = CreditFactorLabelBinding.inflate(LayoutInflater.from(context), this, true)

    var pimpleCount = 0
        set(value) {
            field = value
            binding.redDot.text = value.toString()
            // Zero or a negative count hides the dot entirely, and any positive count shows it
            // with the number.
            binding.redDot.visibility = if (value > 0) VISIBLE else GONE
        }

    var grade: String = binding.letterGrade.text.toString()
        set(value) {
            field = value
            binding.letterGrade.text = value
        }

    @ColorInt
    var gradeColor: Int = binding.letterGrade.currentTextColor
        set(@ColorInt value) {
            field = value
            binding.letterGrade.setTextColor(value)
        }

    var label: String = binding.gradeLabel.text.toString()
        set(value) {
            field = value
            binding.gradeLabel.text = value
        }

    @ColorInt
    var labelColor: Int = binding.gradeLabel.currentTextColor
        set(@ColorInt value) {
            field = value
            binding.gradeLabel.setTextColor(value)
        }

    var smallMode = false
        set(newValue) {
            // The label fades over 250 ms instead of changing visibility, so it keeps its place in
            // the layout.
            binding.gradeLabel.animate().alpha(if (newValue) 0f else 1f).setDuration(250).start()
            if (newValue) {
                // Small mode uses the shrunk size with no margin whatever pimpleColor is, and
                // leaving it calls updatePimpleSize to restore the size that matches the color.
                binding.redDot.setMargins(0)
                binding.redDot.layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.pimple_size_shrunk)
                binding.redDot.layoutParams.width =
                    resources.getDimensionPixelSize(R.dimen.pimple_size_shrunk)
            } else {
                binding.redDot.setMargins(resources.getDimensionPixelSize(R.dimen.spacing_xxxs))
                updatePimpleSize()
            }
            // The size and margin changes above only take effect once this layout pass runs.
            binding.redDot.requestLayout()
            if (pimpleColor == PimpleColor.RED.color) {
                // field still holds the old value here, because it is assigned only after the
                // animation. Going from normal to small animates the count text from neutral to
                // transparent, and setting the same value again animates from and to that same
                // color.
                val fromColor = when (newValue) {
                    true -> if (field) resources.getColor(android.R.color.transparent, null) else
                        resources.getColor(R.color.system_neutral_n000, null)
                    false -> if (field) resources.getColor(android.R.color.transparent, null) else
                        resources.getColor(R.color.system_neutral_n000, null)
                }
                val toColor = when (newValue) {
                    true -> resources.getColor(android.R.color.transparent, null)
                    false -> resources.getColor(R.color.system_neutral_n000, null)
                }
                // The color is animated through ArgbEvaluator so each channel blends, instead of
                // stepping through the packed integer.
                ObjectAnimator.ofInt(binding.redDot, "textColor", fromColor, toColor).apply {
                    duration = 250
                    setEvaluator(ArgbEvaluator())
                    start()
                }
            }
            field = newValue
            // This is rebuilt only here, from the current label and grade text, so setting grade
            // or label later does not refresh it until smallMode is set again.
            binding.letterGrade.contentDescription =
                context.getString(R.string.default_button_content_desc, "${binding.gradeLabel.text}, ${binding.letterGrade.text}")
            // In small mode the grade is hidden from accessibility services.
            binding.letterGrade.importantForAccessibility =
                if (newValue) IMPORTANT_FOR_ACCESSIBILITY_NO else IMPORTANT_FOR_ACCESSIBILITY_YES
        }


    // Color resource id, compared against PimpleColor values
    var pimpleColor: Int = PimpleColor.RED.color
        set(value) {
            field = value
            // Only red shows the count outside small mode. Otherwise the text is hidden but the dot stays.
            if (value == PimpleColor.RED.color && !smallMode) {
                binding.redDot.setTextColor(resources.getColor(R.color.system_neutral_n000, null))
            } else {
                binding.redDot.setTextColor(resources.getColor(android.R.color.transparent, null))
            }
            // In small mode the shrunk size wins, and the size for the new color is applied when
            // small mode is turned off.
            if (!smallMode) updatePimpleSize()
            // value is passed to getColor as a color resource id, so it must be one, and the tint
            // applies in every mode.
            binding.redDot.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(value, null))
        }

    init {
        // Without attrs, the properties keep the values read from the inflated layout.
        attrs?.let { set ->
            context.obtainStyledAttributes(
                set, R.styleable.CreditFactorLabelView
            )
                .apply {
                    // The indexes are positions in R.styleable.CreditFactorLabelView.
                    // Missing attributes fall back to the defaults given.
                    grade = getString(0)
                        ?: context.getString(R.string.grade_d)
                    gradeColor = getColor(
                        1,
                        context.getColor(R.color.system_orange_o400)
                    )
                    labelColor = getColor(
                        3,
                        context.getColor(R.color.system_orange_o400)
                    )
                    label = getString(2)
                        ?: context.getString(R.string.label_payments)
                    // Returns the TypedArray, which must not be read after this.
                    recycle()
                }
        }
        // Gives the layout editor preview a red dot with a sample count.
        if (isInEditMode) {
            pimpleCount = 4
            pimpleColor = PimpleColor.RED.color
        }
    }

    /**
     * Only changes layoutParams, so callers must request layout for the new size to show.
     */
    private fun updatePimpleSize() {
        when (pimpleColor == PimpleColor.RED.color) {
            true -> {
                binding.redDot.layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.pimple_size_large)
                binding.redDot.layoutParams.width =
                    resources.getDimensionPixelSize(R.dimen.pimple_size_large)
            }
            false -> {
                binding.redDot.layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.pimple_size_small)
                binding.redDot.layoutParams.width =
                    resources.getDimensionPixelSize(R.dimen.pimple_size_small)
            }
        }
    }

    override fun announceForAccessibility(text: CharSequence?) {
        super.announceForAccessibility(text)
        // Also announces label, grade and count in one string, for example label Payments, grade B
        // and count 2 give Payments B 2.
        binding.gradeLabel.announceForAccessibility("$label $grade $pimpleCount")
    }

}
