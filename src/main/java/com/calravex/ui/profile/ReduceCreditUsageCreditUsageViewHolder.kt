/*
 * Shows one ReduceCreditUsageItem as two usage dials, each given the same limit with either the
 * current or the projected amount, plus a formatted percent label for each dial.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.ItemReduceCreditUsageDialBinding as ReduceCreditUsageDialBinding

class ReduceCreditUsageCreditUsageViewHolder(parent: ViewGroup) :
    BaseViewHolder<ReduceCreditUsageItem>(
        parent,
        layoutRes = R.layout.item_reduce_credit_usage_credit_usage_dial
    ) {

    /**
     * The binding is created on the first access and then kept, so a recycled holder reuses the
     * same bound views on each rebind.
     */
    private val binding by lazy { ReduceCreditUsageDialBinding.bind(itemView) }

    override fun onBind(data: ReduceCreditUsageItem, position: Int) {

        // Current and projected usage dials with their percentage labels
        binding.currentUsageDial.update(data.limit, data.currentAmount)
        binding.projectedUsageDial.update(data.limit, data.projectedAmount)
        // Each percent value is turned into a string before it goes into the percentage_amount
        // format resource.
        binding.currentPercentText.text =
            context.getString(R.string.percentage_amount, data.currentPercent.toString())
        binding.projectedPercentText.text =
            context.getString(R.string.percentage_amount, data.projectedPercent.toString())
    }
}
