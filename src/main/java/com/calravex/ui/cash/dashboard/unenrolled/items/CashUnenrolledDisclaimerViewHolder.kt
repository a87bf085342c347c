/*
 * Shows one disclaimer whose text depends on two conditions: whether the item has a model and
 * whether it is cash-centric. The model's two disclaimer fields and two string resources cover the
 * four cases, and exactly one text is set on each bind.
 */
package com.calravex.ui.cash.dashboard.unenrolled.items

import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.ItemCashUnenrolledDisclaimerBinding

class CashUnenrolledDisclaimerViewHolder constructor(parentView: ViewGroup) :
    BaseItemViewHolder<DisclaimerItem>(parentView, R.layout.item_cash_unenrolled_disclaimer) {

    private val binding: ItemCashUnenrolledDisclaimerBinding by lazy {
        ItemCashUnenrolledDisclaimerBinding.bind(itemView)
    }

    @Override
    override fun onBind(data: DisclaimerItem, position: Int) {
        if (data.model != null) {
            val disclaimerText = if (data.isCashCentric) {
                data.model.cashCentricDisclaimer
            } else {
                data.model.builderCentricDisclaimer
            }
            binding.disclaimer.setText(disclaimerText)
        } else {
            // Without a model, the same cash-centric or builder-centric choice falls back to
            // string resources.
            val disclaimerText = if (data.isCashCentric) {
                context.getString(R.string.cash_unenrolled_cash_centric_disclaimer)
            } else {
                context.getString(R.string.cash_unenrolled_builder_centric_disclaimer)
            }
            binding.disclaimer.setText(disclaimerText)
        }
    }
}
