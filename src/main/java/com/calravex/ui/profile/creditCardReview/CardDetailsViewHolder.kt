/*
 * Binds one row to a CreditCardsItem and reports taps on it to the review listener. onBind gets an
 * untyped item and casts it before binding, so this holder must only be given CreditCardsItem
 * values.
 */
package com.calravex.ui.profile.creditCardReview

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ItemSelectCardDetailsBinding
import com.calravex.R

class CardDetailsViewHolder(
    parent: ViewGroup,
    private val listeners: CreditCardReviewListener
) : BaseItemViewHolder<Any>(
    parent,
    R.layout.item_select_card_details
) {
    /**
     * The binding is created from itemView on first use, then reused on later binds.
     */
    private val binding: ItemSelectCardDetailsBinding by lazy {
        ItemSelectCardDetailsBinding.bind(itemView)
    }

    private fun bindCardDetails(data: CreditCardsItem, position: Int) {
        binding.setItem(data)
        // The listener is replaced on each bind, so a recycled row reports its current card.
        binding.root.setOnClickListener {
            listeners.onCardDetailsSelected(data)
        }
    }

    override fun onBind(data: Any, position: Int) {
        bindCardDetails(
            data as CreditCardsItem,
            position
        )
    }
}
