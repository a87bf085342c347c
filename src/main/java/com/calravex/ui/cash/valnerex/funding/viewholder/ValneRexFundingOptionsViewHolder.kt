/*
 * Hands an OptionsSection's options to the option container view in the row and wires the
 * constructor's selection callback to it. Picks in the container then reach the caller with the
 * chosen item and an Int.
 */
package com.calravex.ui.cash.valnerex.funding.viewholder

import android.view.ViewGroup
import items.OptionsSection
import com.calravex.R
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingOptionItem
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.FundingOptionsBinding

class ValneRexFundingOptionsViewHolder(
    parentView: ViewGroup,
    private val onItemSelected: (ValneRexFundingOptionItem, Int) -> Unit
): BaseViewHolder<OptionsSection>(
    parentView,
    R.layout.row_credit_booster_funding_option_container
) {

    override fun onBind(data: OptionsSection, position: Int) {
        binding.optionContainerView.apply {
            setOptions(data.options)
            // The same callback is set again on every bind.
            setOnOptionSelected(onItemSelected)
        }
    }

    private val binding: FundingOptionsBinding by lazy {
        FundingOptionsBinding.bind(itemView)
    }

}
