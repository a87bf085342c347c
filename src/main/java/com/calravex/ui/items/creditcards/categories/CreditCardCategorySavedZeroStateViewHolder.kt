/*
 * Binds the saved-items zero-state card, and can strip its margins and elevation so it sits flush.
 */
package com.calravex.ui.items.creditcards.categories

import android.view.ViewGroup
import app.binding.CardArtBodyBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.setMargins

class CreditCardCategorySavedZeroStateViewHolder(
    parent: ViewGroup
) : BaseItemViewHolder<CreditCardCategorySavedZeroStateItem>(parent, R.layout.item_credit_card_saved_zero_state) {

    override fun onBind(data: CreditCardCategorySavedZeroStateItem, position: Int) {
        val binding = CardArtBodyBinding.bind(itemView)

        // Only a true flag touches the card. A false flag leaves whatever margins and elevation
        // the view already has.
        if (data.removeCardMargin) {
            binding.card.apply {
                setMargins(0, 0, 0, 0)
                cardElevation = 0f
            }
        }
    }
}
