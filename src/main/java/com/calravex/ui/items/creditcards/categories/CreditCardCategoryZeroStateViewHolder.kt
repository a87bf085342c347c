package com.calravex.ui.items.creditcards.categories

import android.view.ViewGroup
import app.binding.ArtPromptCardBinding
import adapter.BaseItemViewHolder
import com.calravex.R

/**
 * ViewHolder for the zero state item shown when no credit cards are available for a category.
 *
 * @param parent The parent [ViewGroup] that will be used for inflating the view.
 */
class CreditCardCategoryZeroStateViewHolder(
    parent: ViewGroup,
    val onBrowseCta: () -> Unit,
) : BaseItemViewHolder<CreditCardCategoryZeroStateItem>(parent, R.layout.item_credit_card_zero_state) {

    /**
     * Puts the category name into the description text and wires the browse button to onBrowseCta.
     */
    override fun onBind(data: CreditCardCategoryZeroStateItem, position: Int) {
        val binding = ArtPromptCardBinding.bind(itemView)

        // Set the description text
        binding.bodyText.text = context.getString(
            R.string.overview_redesign_offers_credit_card_zero_state_description,
            data.categoryName
        )

        // The callback takes no item data, so every category's zero state triggers the same browse
        // action.
        binding.browseButton.setOnClickListener {
            onBrowseCta()
        }
    }
}
