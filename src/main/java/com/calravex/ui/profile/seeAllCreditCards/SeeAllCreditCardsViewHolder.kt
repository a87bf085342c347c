/*
 * Binds one SeeAllCreditCardsItem and the shared SeeAllCreditCardsListeners into the see-all row
 * through its data-binding class.
 */
package com.calravex.ui.profile.seeAllCreditCards

import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.SeeAllCreditCardsBinding as ItemSeeAllCreditCardsBinding

class SeeAllCreditCardsViewHolder(
    parent: ViewGroup,
    private val listeners: SeeAllCreditCardsListeners)
    : BaseViewHolder<SeeAllCreditCardsItem>(
        parent,
        layoutRes = R.layout.item_see_all_credit_cards
) {

    /**
     * This property is public, so code outside the holder can reach the bound views, and its first
     * access binds itemView whether or not onBind has run.
     */
    val binding: ItemSeeAllCreditCardsBinding by lazy { ItemSeeAllCreditCardsBinding.bind(
        itemView
    ) }

    override fun onBind(data: SeeAllCreditCardsItem, position: Int) {
        binding.setItem(data)
        binding.setListeners(listeners)
    }


}
