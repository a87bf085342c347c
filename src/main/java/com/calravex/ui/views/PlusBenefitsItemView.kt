/*
 * Shows one row of a plan comparison: a benefit name with checkmarks for the free and premium
 * plans. Each checkmark is shown only when its plan includes the benefit. Each one also gets a
 * content description saying whether the plan includes it. The divider can be hidden, for example
 * on the last row.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.sdk.model.PlusBenefitsItemModel
import app.binding.PlusBenefitsItemRowBinding

class PlusBenefitsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view.
     */
    private val binding by lazy { PlusBenefitsItemRowBinding.inflate(LayoutInflater.from(context), this, true) }

    fun hideDivider() {
        // Nothing in this class shows the divider again, so a reused row keeps it hidden.
        binding.divider.isGone = true
    }

    /**
     * Shows the benefit name and whether the free and premium plans include it.
     *
     * @param model - The [PlusBenefitsItemModel] instance to be used to show information
     */
    fun setInfo(model: PlusBenefitsItemModel) {
        binding.apply {
            benefitName.text = model.benefitName

            // Setting isVisible to false makes the checkmark gone rather than invisible, so it
            // takes no space.
            freeCheckmarkImageView.isVisible = model.inFree
            freeCheckmarkImageView.contentDescription = if (model.inFree) {
                context.getString(R.string.benefit_included_free_plan)
            } else {
                context.getString(R.string.benefit_not_included_free_plan)
            }

            // The premium checkmark follows the same rule as the free one, using the inPremium
            // flag.
            premiumCheckmarkImageView.isVisible = model.inPremium
            premiumCheckmarkImageView.contentDescription = if (model.inPremium) {
                context.getString(R.string.benefit_included_premium_plan)
            } else {
                context.getString(R.string.benefit_not_included_premium_plan)
            }
        }
    }

}
