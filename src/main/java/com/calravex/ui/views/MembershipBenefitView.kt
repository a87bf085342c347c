/*
 * Shows one row of a membership benefits comparison: a title and, for non-title rows, an included
 * or not-included icon for each of three plan columns. bind is the entry point and reads a
 * MembershipBenefitsModel. For title rows it hides the tooltip and icons. For other rows it sets
 * the icons, an optional tooltip click handler, one combined spoken description and a highlight on
 * the column that matches the user's plan. The private helpers turn each benefit value into a
 * resource string or drawable.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.sdk.model.MembershipBenefitGridItem
import com.calravex.sdk.model.MembershipBenefitsModel
import com.calravex.util.setTintToImageView
import app.binding.MembershipBenefitsRowBinding

class MembershipBenefitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { inflateBinding(context, this) }

    private fun inflateBinding(context: Context, parent: ViewGroup = this): MembershipBenefitsRowBinding {
        return MembershipBenefitsRowBinding.inflate(LayoutInflater.from(context), parent, true)
    }

    lateinit var model: MembershipBenefitsModel

    /**
     * The result reads as the row label, then the free plan name with its included or not-included
     * text, then the same for the one-bureau and three-bureau values; later plans are joined by a
     * comma with no space before the plan name.
     */
    private fun buildContentDescription(model: MembershipBenefitsModel): String {
        return model.value + ", " + context.getString(R.string.benefit_plan_free) + " " + getBenefitText(model.freeValue) + "," + context.getString(R.string.benefit_plan_sesame_plus) + " " + getBenefitText(model.oneBureauValue) + "," + context.getString(R.string.benefit_plan_sesame_plus_with_three_bureau) + " " + getBenefitText(model.threeBureauValue)
    }

    /**
     * Any value other than INCLUDED counts as not included.
     */
    private fun getBenefitText(benefitsGridItem: MembershipBenefitGridItem): String {
        return if (benefitsGridItem == MembershipBenefitGridItem.INCLUDED) {
            context.getString(R.string.benefit_included)
        } else {
            context.getString(R.string.benefit_not_included)
        }
    }

    /**
     * Uses the same two-way split as getBenefitText: INCLUDED gives a checkmark, anything else
     * gives a close icon.
     */
    private fun getBenefitIcon(benefitsGridItem: MembershipBenefitGridItem): Drawable? {
        return if (benefitsGridItem == MembershipBenefitGridItem.INCLUDED) {
            ContextCompat.getDrawable(context, R.drawable.checkmark)
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_close)
        }
    }

    /**
     * Passes the row label as the tooltip title and tooltipBody as its body.
     */
    private fun onTooltipClicked(
        listener: (title: String, body: String) -> Unit,
        model: MembershipBenefitsModel,
        view: View,
    ) {
        listener.invoke(model.value, model.tooltipBody)
    }

    fun bind(
        model: MembershipBenefitsModel,
        onTooltipClick: (title: String, body: String) -> Unit
    ) {
        binding.titleTextView.text = model.value

        // Title rows show only bold 16sp text and keep their own accessibility focus, instead of a
        // row-wide description.
        if (model.isTitle) {
            binding.tooltipImageView.isGone = true
            binding.oneBureauBenefitImageView.isGone = true
            binding.freeBenefitImageView.isGone = true
            binding.threeBureauBenefitImageView.isGone = true

            binding.titleTextView.textSize = 16.0f
            binding.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.black_white))
            binding.titleTextView.setTypeface(
                binding.titleTextView.typeface,
                Typeface.BOLD
            )

            binding.titleTextView.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            // The tooltip icon is only ever made visible here, so a row without a tooltip leaves
            // it in whatever state it already has.
            if (model.hasTooltip) {
                binding.tooltipImageView.isVisible = true
                binding.tooltipImageView.setOnClickListener { onTooltipClicked(onTooltipClick, model, it) }
            }

            binding.freeBenefitImageView.setImageDrawable(getBenefitIcon(
                model.freeValue
            ))

            binding.oneBureauBenefitImageView.setImageDrawable(getBenefitIcon(
                model.oneBureauValue
            ))

            binding.threeBureauBenefitImageView.setImageDrawable(getBenefitIcon(
                model.threeBureauValue
            ))

            // Set on the whole row, so accessibility services can read all three columns as one
            // sentence.
            contentDescription = buildContentDescription(model)

            // Highlights the column for the user's current plan: the three-bureau column when
            // isUser3B is true, otherwise the one-bureau column. The highlight is a
            // warning-colored background with a neutral icon tint.
            if (model.isUser3B) {
                binding.threeBureauBenefitImageView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.system_warn_w025
                    )
                )
                binding.threeBureauBenefitImageView.setTintToImageView(R.color.system_neutral_n350)
            } else {
                binding.oneBureauBenefitImageView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.system_warn_w025
                    )
                )
                binding.oneBureauBenefitImageView.setTintToImageView(R.color.system_neutral_n350)
            }
        }
    }
}
