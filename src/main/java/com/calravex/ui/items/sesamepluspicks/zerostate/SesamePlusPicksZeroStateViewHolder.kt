/*
 * Shows the zero state message with one phrase made clickable and coloured, and sends taps on that
 * phrase to the callback given at construction. The item carries no data, so the text comes only
 * from string resources.
 */
package com.calravex.ui.items.sesamepluspicks.zerostate

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.cash.recyclerview.ItemViewHolder
import com.calravex.util.extensions.addClickableText
import app.binding.ItemSesamePlusPicksZeroStateBinding

/**
 * Zero state UI for sesame plus picks, with a clickable link in its text
 */
class SesamePlusPicksZeroStateViewHolder(parent: ViewGroup, val onActionItemsLinkClick: () -> Unit) : ItemViewHolder<SesamePlusPicksZeroStateItem>(parent, R.layout.item_sesame_plus_picks_zero_state) {

    val binding: ItemSesamePlusPicksZeroStateBinding = ItemSesamePlusPicksZeroStateBinding.bind(itemView)

    override fun onBind(data: SesamePlusPicksZeroStateItem, position: Int) {
        val linkText = context.getString(R.string.plus_cards_empty_credit_builder_link_text)
        // Without a link movement method, the text view does not pass taps on to clickable spans
        // in its text.
        binding.zeroStateText.movementMethod = LinkMovementMethod.getInstance()
        // The text is rebuilt on every bind.
        binding.zeroStateText.text = context.getString(R.string.plus_cards_empty_credit_builder_title_android).addClickableText(linkText, context.getColor(R.color.system_warn_w100)) { onActionItemsLinkClick.invoke() }
    }
}
