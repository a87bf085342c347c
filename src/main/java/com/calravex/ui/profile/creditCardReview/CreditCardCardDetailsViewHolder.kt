/*
 * Binds one CreditCardsItem into the card-details row and passes taps on the whole row to the
 * shared CreditCardListeners.
 */
package com.calravex.ui.profile.creditCardReview

import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.ItemSelectCardDetailsBinding

class CreditCardCardDetailsViewHolder(
    parent: ViewGroup,
    private val listeners: CreditCardListeners)
    : BaseViewHolder<CreditCardsItem>(
    parent,
    layoutRes = R.layout.item_select_card_details
) {

    private val binding: ItemSelectCardDetailsBinding by lazy { ItemSelectCardDetailsBinding.bind(
        itemView
    ) }

    override fun onBind(data: CreditCardsItem, position: Int) {
        binding.setItem(data)
        // The click listener is replaced on every bind, so a recycled holder reports the item it
        // now shows and not an earlier one.
        binding.root.setOnClickListener { handleClick(this, data, it) }
    }

    /**
     * Only the data argument matters here, and it is passed to onCreditCardClick through the
     * holder's listeners.
     */
    private fun handleClick(holder: CreditCardCardDetailsViewHolder, data: CreditCardsItem, view: View) {

        holder.listeners.onCreditCardClick(data)
    }
}
