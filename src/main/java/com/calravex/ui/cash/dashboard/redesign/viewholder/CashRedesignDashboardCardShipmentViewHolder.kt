/*
 * Shows the card shipping-address row: onBind formats the address into a string resource, wires
 * the close button and reports the module as seen on every bind.
 */
package com.calravex.ui.cash.dashboard.redesign.viewholder

import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardRedesignCardShipmentAddressItem
import adapter.BaseItemViewHolder
import app.binding.CashRedesignCardShipmentBinding

class CashRedesignDashboardCardShipmentViewHolder(
    parentView: ViewGroup,
    private val onClickClose: () -> Unit,
    private val onSeenModule: (name: String, category: String) -> Unit,
) : BaseItemViewHolder<DashboardRedesignCardShipmentAddressItem>(parentView, R.layout.row_cashredesign_dashboard_card_shipment) {

    private val binding by lazy { CashRedesignCardShipmentBinding.bind(itemView) }

    /**
     * Hides the row at once, before onClickClose runs, so the row disappears regardless of what
     * the callback does.
     */
    private fun onCloseClick(view: View) {
        itemView.visibility = View.GONE
        onClickClose()
    }

    override fun onBind(data: DashboardRedesignCardShipmentAddressItem, position: Int) {
        binding.shippingAddressText.setText(context.getString(R.string.cashredesign_dashboard_cardshipment, data.shippingAddress))
        binding.closeButton.setOnClickListener(::onCloseClick)

        onSeenModule(
            "Sesame Cash Card Shipment Details",
            "Banking"
        )
    }
}
