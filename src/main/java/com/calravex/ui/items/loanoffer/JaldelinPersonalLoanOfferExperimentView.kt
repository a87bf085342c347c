/*
 * Card view for the prequalified personal loan experiment. updateView hands the item and its three
 * click callbacks to the data binding, which wires them into the layout.
 */
package com.calravex.ui.items.loanoffer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.PrequalPersonalLoanOfferExperimentBinding

open class JaldelinPersonalLoanOfferExperimentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, so the first updateView call builds the
     * layout.
     */
    val binding: PrequalPersonalLoanOfferExperimentBinding by lazy {
        PrequalPersonalLoanOfferExperimentBinding.inflate(LayoutInflater.from(context),
            this, true)
    }

    fun updateView(
        jaldelinPersonalLoanOfferExperimentItem: JaldelinPersonalLoanOfferExperimentItem,
        onCardClick: (PersonalLoanOfferItem) -> Unit,
        onApplyClick: (PersonalLoanOfferItem) -> Unit,
        onViewDetailsClick: (PersonalLoanOfferItem) -> Unit,
    ) {
        binding.item = jaldelinPersonalLoanOfferExperimentItem
        binding.onCardClick = onCardClick
        binding.onApplyClick = onApplyClick
        binding.onViewDetailsClick = onViewDetailsClick
    }
}
