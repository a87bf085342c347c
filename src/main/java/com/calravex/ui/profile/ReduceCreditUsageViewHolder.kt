/*
 * Binds a ReduceCreditUsageCreditUsageItem to two RingPie dials and two labels. onBind casts the
 * untyped item, and bind draws both rings on the item's totalCount scale. It then formats each
 * percentage through the percentage_amount string.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.ItemReduceCreditUsageDialBinding

class ReduceCreditUsageViewHolder(
    parent: ViewGroup
) : BaseItemViewHolder<Any?>(parent, R.layout.item_reduce_credit_usage_credit_usage_dial) {

    /**
     * The binding is created lazily on the first bind and reused each time this recycled holder is
     * rebound.
     */
    private val binding by lazy { ItemReduceCreditUsageDialBinding.bind(itemView) }

    protected fun bind(data: ReduceCreditUsageCreditUsageItem, position: Int) {
        with(binding) {
            ringPie.setSlices(data.totalCount, data.getCurrentRingSegments())
            secondRingPie.setSlices(data.totalCount, data.getPotentialRingSegments())
            labelText.text =
                context.getString(R.string.percentage_amount, data.currentPercentage.toString())
            secondLabel.text =
                context.getString(R.string.percentage_amount, data.potentialPercentage.toString())
        }
    }

    override fun onBind(data: Any?, position: Int) {
        // The cast throws ClassCastException if the adapter passes any other item type here.
        bind(data as ReduceCreditUsageCreditUsageItem, position)
    }
}
