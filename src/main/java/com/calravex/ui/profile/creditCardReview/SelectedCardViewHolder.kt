/*
 * Binds one issuer row to a SelectedCardItem and sends taps to onCardSelected. onBind casts its
 * untyped item, so this holder must only receive SelectedCardItem values.
 */
package com.calravex.ui.profile.creditCardReview

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.SelectCardBinding
import com.calravex.R

class SelectedCardViewHolder(
    parent: ViewGroup,
    private val listeners: CreditCardReviewListener
) : BaseItemViewHolder<Any>(
    parent,
    R.layout.item_select_card
) {
    private val binding: SelectCardBinding by lazy {
        SelectCardBinding.bind(itemView)
    }

    private fun bindCard(card: SelectedCardItem, position: Int) {
        binding.selectedCard = card
        // The click listener is replaced on each bind, so it always tracks the current card.
        binding.root.setOnClickListener {
            listeners.onCardSelected(card)
        }
    }

    override fun onBind(item: Any, position: Int) {
        bindCard(
            item as SelectedCardItem,
            position
        )
    }
}
