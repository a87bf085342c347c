/*
 * Wires the two offer buttons of the free 3-bureau row, one to onFreeTrialClick and one to
 * onPurchaseClick; the item has no data to bind.
 */
package com.calravex.ui.items.creditreport.free3b

import android.view.ViewGroup
import android.widget.Button
import adapter.BaseItemViewHolder
import com.calravex.R

class Free3BPelriRoViewHolder(
    parent: ViewGroup,
    private val onFreeTrialClick: () -> Unit,
    private val onPurchaseClick: () -> Unit
) : BaseItemViewHolder<Free3BPelriRoItem>(parent, R.layout.item_creditreport_free3b) {

    private val freeTrialButton: Button = itemView.findViewById(R.id.free3bFreeTrialButton)
    private val purchaseButton: Button = itemView.findViewById(R.id.free3bPurchaseButton)

    override fun onBind(data: Free3BPelriRoItem, position: Int) {
        // Listeners are reset on each bind, so a recycled row never keeps an old callback.
        freeTrialButton.setOnClickListener { onFreeTrialClick() }
        purchaseButton.setOnClickListener { onPurchaseClick() }
    }
}
