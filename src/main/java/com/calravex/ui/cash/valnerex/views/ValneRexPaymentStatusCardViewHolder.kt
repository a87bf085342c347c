/*
 * Binds a payment status card by passing the item's status to a custom summary view. The card's
 * action is wired to the constructor callback for every status type except PendingPaymentStatus.
 */
package com.calravex.ui.cash.valnerex.views

import android.view.ViewGroup
import app.valnerex.balance.PendingPaymentStatus
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexPaymentSummaryItem
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.CBPaymentSummaryBinding

class ValneRexPaymentStatusCardViewHolder(
        parentView: ViewGroup,
        private val onActionClicked: () -> Unit
): BaseViewHolder<DashboardValneRexPaymentSummaryItem>(parentView, R.layout.row_credit_booster_payment_status_card) {

    private val binding by lazy {
        CBPaymentSummaryBinding.bind(itemView)
    }

    override fun onBind(data: DashboardValneRexPaymentSummaryItem, position: Int) {
        binding.paymentSummaryView.bindPaymentStatus(data.paymentStatusCardItem)

        // This status has no action, so no click handler is attached
        if (data.paymentStatusCardItem !is PendingPaymentStatus) {
            // Each tap on the card's action forwards to onActionClicked with no arguments. The
            // listener is set again on every bind.
            binding.paymentSummaryView.setActionListener {
                onActionClicked.invoke()
            }
        }
    }
}
