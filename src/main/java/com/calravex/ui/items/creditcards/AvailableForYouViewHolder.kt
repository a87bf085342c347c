/*
 * Binds an AvailableForYouItem to a four-card layout and wires each card's click to the component
 * in that slot, which calls back into one of the product callbacks held here.
 */
package com.calravex.ui.items.creditcards

import android.view.ViewGroup
import app.binding.AvailableForYouItemBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class AvailableForYouViewHolder(
    parent: ViewGroup,
    val onCreditCardComponentClicked: (AvailableForYouItem) -> Unit,
    val onPersonalLoanComponentClicked: (AvailableForYouItem) -> Unit,
    val onHomeLoanComponentClicked: (AvailableForYouItem, isRefinance: Boolean) -> Unit,
    val onAutoLoanComponentClicked: (AvailableForYouItem) -> Unit,
) : BaseItemViewHolder<AvailableForYouItem>(parent, R.layout.item_available_for_you) {
    /**
     * Lazy, so the binding is created from itemView once, on first use.
     */
    val binding by lazy {
        AvailableForYouItemBinding.bind(itemView)
    }

    override fun onBind(data: AvailableForYouItem, position: Int) {
        binding.setItem(data)
        binding.apply {
            // Listeners are cleared first because the holder is reused across items; a slot left
            // null by the new item would otherwise keep the previous item's listener.
            firstCardView.setOnClickListener(null)
            secondCardView.setOnClickListener(null)
            thirdCardView.setOnClickListener(null)
            fourthCardView.setOnClickListener(null)
            // Each component chooses which callback its card triggers; this holder is passed so
            // the component can reach those callbacks.
            data.firstComponent?.setOnClick(firstCardView, data, this@AvailableForYouViewHolder)
            data.secondComponent?.setOnClick(secondCardView, data, this@AvailableForYouViewHolder)
            data.thirdComponent?.setOnClick(thirdCardView, data, this@AvailableForYouViewHolder)
            data.fourthComponent?.setOnClick(fourthCardView, data, this@AvailableForYouViewHolder)
        }
    }
}
