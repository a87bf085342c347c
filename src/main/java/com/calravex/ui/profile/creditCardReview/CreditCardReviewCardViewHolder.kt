/*
 * Binds one SelectedCardItem into the select-card row and sends a tap on the row to
 * CreditCardListeners.onSelectedCardClick.
 */
package com.calravex.ui.profile.creditCardReview

import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.SelectCardBinding as ItemSelectCardBinding

class CreditCardReviewCardViewHolder(
    parent: ViewGroup,
    private val listeners: CreditCardListeners)
    : BaseViewHolder<SelectedCardItem>(parent, layoutRes = R.layout.item_select_card
) {

    private val binding: ItemSelectCardBinding by lazy { ItemSelectCardBinding.bind(itemView) }

    override fun onBind(data: SelectedCardItem, position: Int) {
        binding.setItem(data)
        // Setting the listener again on each bind keeps the captured item in step with the row's
        // current data after recycling.
        binding.root.setOnClickListener { handleClick(this, data, it) }
    }

    /**
     * Passes the clicked item to onSelectedCardClick through the given holder's listeners.
     */
    private fun handleClick(holder: CreditCardReviewCardViewHolder, data: SelectedCardItem, view: View) {

        holder.listeners.onSelectedCardClick(data)
    }
}
