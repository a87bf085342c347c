/*
 * Binds a dashboard row whose two buttons pass taps to the transfer-money and disclaimers
 * callbacks, and reports a module view through onViewModule with two fixed strings each time it is
 * bound.
 */
package com.calravex.ui.cash.dashboard.viewholder.nofirstload

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardAccumulativeSegmentTransferMoneyItem
import adapter.BaseItemViewHolder
import app.binding.RowCashDashboardAccumulativeSegmentTransferMoneyBinding

internal class CashDashboardAccumulativeSegmentTransferMoneyViewHolder(
    parentView: ViewGroup,
    private val onClickTransferMoneyButton: () -> Unit,
    private val onClickDisclaimers: () -> Unit,
    private val onViewModule: (String, String) -> Unit,
) :
    BaseItemViewHolder<DashboardAccumulativeSegmentTransferMoneyItem>(
        parentView,
        R.layout.row_cash_dashboard_accumulative_segment_transfer_money
    ) {
    /**
     * Created from itemView on first access, so the binding is done once per holder and later
     * onBind calls reuse it.
     */
    private val binding by lazy {
        RowCashDashboardAccumulativeSegmentTransferMoneyBinding.bind(itemView)
    }

    override fun onBind(data: DashboardAccumulativeSegmentTransferMoneyItem, position: Int) {
        // Runs before the listeners are set, and runs again on every rebind rather than once per
        // holder.
        onViewModule.invoke("Add Money", "Banking")

        binding.transferMoneyButton.setOnClickListener {
            onClickTransferMoneyButton.invoke()
        }

        binding.disclaimersButton.setOnClickListener {
            onClickDisclaimers.invoke()
        }
    }
}
