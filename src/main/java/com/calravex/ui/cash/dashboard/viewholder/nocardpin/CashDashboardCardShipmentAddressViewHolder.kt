/*
 * Fills a dashboard row with the bound item's shipping address and sends taps on its
 * card-on-the-way button to a callback given at construction; the only state it keeps is the view
 * binding.
 */
package com.calravex.ui.cash.dashboard.viewholder.nocardpin

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardCardShipmentAddressItem
import adapter.BaseItemViewHolder
import app.binding.RowCashDashboardShippingAddressBinding

internal class CashDashboardCardShipmentAddressViewHolder(
    parentView: ViewGroup,
    private val onClickCardOnTheWay: () -> Unit,
) :
    BaseItemViewHolder<DashboardCardShipmentAddressItem>(
        parentView,
        R.layout.row_cash_dashboard_shipping_address
    ) {
    private val binding by lazy { RowCashDashboardShippingAddressBinding.bind(itemView) }

    override fun onBind(data: DashboardCardShipmentAddressItem, position: Int) {
        binding.shippingAddressText.text = data.shippingAddress
        // Setting the listener on every bind replaces the one left by an earlier bind of a
        // recycled holder.
        binding.cardOnTheWayButton.setOnClickListener { onClickCardOnTheWay.invoke() }
    }
}
