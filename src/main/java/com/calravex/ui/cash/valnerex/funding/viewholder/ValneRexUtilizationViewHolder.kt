/*
 * Feeds a BalanceSummaryItem's limit and balance into the row's utilization view, plus optional
 * new and previous usage values converted to Double. The binding is made lazily from itemView.
 */
package com.calravex.ui.cash.valnerex.funding.viewholder

import android.view.ViewGroup
import items.BalanceSummaryItem
import com.calravex.R
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.CreditUtilizationBinding as RowCreditBoosterUtilizationBinding

class ValneRexUtilizationViewHolder(
    parentView: ViewGroup
): BaseViewHolder<BalanceSummaryItem>(
    parentView,
    R.layout.row_credit_booster_utilization
) {

    override fun onBind(data: BalanceSummaryItem, position: Int) {
        binding.utilizationView.apply {
            setAmounts(data.limit, data.balance)
            // A null newUsage clears the new-usage display, so a recycled row does not show an
            // earlier item's value.
            data.newUsage?.toDouble()?.let { setNewUsage(it) } ?: clearNewUsage()
            data.previousUsage?.toDouble()?.let { setPreviousUsage(it) }
        }
    }

    private val binding: RowCreditBoosterUtilizationBinding by lazy {
        RowCreditBoosterUtilizationBinding.bind(itemView)
    }

}
