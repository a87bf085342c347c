/*
 * Fills a past-due account row from a PastDueAccountItem and shows the reported status section
 * only when a status is present.
 */
package com.calravex.ui.items.alert

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.CreditStatusBinding
import com.calravex.R

class PastDueAccountViewHolder(
    parent: ViewGroup
) : BaseItemViewHolder<PastDueAccountItem>(parent, R.layout.item_past_due_account) {

    private val binding by lazy { CreditStatusBinding.bind(itemView) }

    override fun onBind(data: PastDueAccountItem, position: Int) {
        with(binding) {
            // lineColor is set as a background resource, so it must be a resource ID.
            lineView.setBackgroundResource(data.lineColor)
            accountText.text = data.account
            pastDueBalanceText.text = data.pastDueBalance
            // A null, empty or whitespace-only status hides both the status title and its value;
            // any other text shows both.
            if (data.reportedStatus.isNullOrBlank().not()) {
                reportedStatusText.visibility = VISIBLE
                statusTitleText.visibility = VISIBLE
                reportedStatusText.text = data.reportedStatus
            } else {
                reportedStatusText.visibility = GONE
                statusTitleText.visibility = GONE
            }
        }
    }
}
