/*
 * Shows the card's last four digits, taken from a DashboardTitleItem, in the cash dashboard title
 * row.
 */
package com.calravex.ui.cash.dashboard.viewholder.registered

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardTitleItem
import adapter.BaseItemViewHolder
import app.binding.RowCashDashboardTitleBinding

class CashDashboardCardTitleViewHolder(parentView: ViewGroup) :
        BaseItemViewHolder<DashboardTitleItem>(parentView, R.layout.row_cash_dashboard_title) {

    /**
     * Created from itemView on first access and reused on every later bind.
     */
    private val binding: RowCashDashboardTitleBinding by lazy { RowCashDashboardTitleBinding.bind(itemView) }

    override fun onBind(data: DashboardTitleItem, adapterPosition: Int) {
        binding.cardLastFour.text = data.cardLastFourDigits
    }
}
