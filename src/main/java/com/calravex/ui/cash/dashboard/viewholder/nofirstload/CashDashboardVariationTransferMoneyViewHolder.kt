/*
 * Binds a transfer-money row on the row_credit_booster_enrollment_banner_v2 layout. It wires the
 * disclaimers and transfer-money buttons to the constructor callbacks and reports a module view
 * with two fixed strings on each bind.
 */
package com.calravex.ui.cash.dashboard.viewholder.nofirstload

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardVariationTransferMoneyItem
import adapter.BaseItemViewHolder
import app.binding.RowCreditBoosterEnrollmentBannerV2Binding

internal class CashDashboardVariationTransferMoneyViewHolder(
    parentView: ViewGroup,
    private val onClickTransferMoneyButton: () -> Unit,
    private val onClickDisclaimersButton: () -> Unit,
    private val onViewModule: (String, String) -> Unit,
) :
    BaseItemViewHolder<DashboardVariationTransferMoneyItem>(
        parentView,
        R.layout.row_credit_booster_enrollment_banner_v2
    ) {
    /**
     * Bound from itemView on first use and reused by every later bind. It is public, so any code
     * that holds this holder can reach its views.
     */
    val binding by lazy { RowCreditBoosterEnrollmentBannerV2Binding.bind(itemView) }

    override fun onBind(data: DashboardVariationTransferMoneyItem, position: Int) {
        binding.disclaimersButton.setOnClickListener {
            onClickDisclaimersButton.invoke()
        }

        binding.transferMoneyButton.setOnClickListener {
            onClickTransferMoneyButton.invoke()
        }

        onViewModule.invoke("Add Money", "Banking")
    }
}
