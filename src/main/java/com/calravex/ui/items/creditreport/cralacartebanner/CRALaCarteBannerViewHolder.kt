/*
 * The one-time report purchase banner. Its item carries no data, so onBind only wires the button
 * to onPurchaseClick.
 */
package com.calravex.ui.items.creditreport.cralacartebanner

import android.view.ViewGroup
import android.widget.Button
import adapter.BaseItemViewHolder
import com.calravex.R

class CRALaCarteBannerViewHolder(
    parent: ViewGroup,
    private val onPurchaseClick: () -> Unit
) : BaseItemViewHolder<CRPelriRoBannerItem>(parent, R.layout.item_creditreport_alacarte_banner) {

    private val purchaseButton: Button = itemView.findViewById(R.id.aLaCarteBannerButton)

    override fun onBind(data: CRPelriRoBannerItem, position: Int) {
        // Set on every bind, replacing the listener of a recycled row.
        purchaseButton.setOnClickListener { onPurchaseClick() }
    }
}
