/*
 * Fills a square tile view from a CardTileItem: texts, colours taken from its Theme, an optional
 * icon and a click handler. Each colour resource id is resolved through the view's context and
 * wrapped in a single-colour ColorStateList. The click callback receives the whole item, so the
 * caller decides what a tap does with url or token fields.
 */
package com.calravex.ui.items.cardTile

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.setTintToImageView
import app.binding.PlusPickCardBinding

/** Binds a [CardTileItem] to a square card tile view. */
class CardTileViewHolder(
    parent: ViewGroup,
    private val onCardClick: (CardTileItem) -> Unit
) : BaseItemViewHolder<CardTileItem>(parent, R.layout.item_square_card_tile) {

    override fun onBind(data: CardTileItem, position: Int) {
        // The binding is recreated from itemView on every bind rather than cached. The layout
        // inflated by the base class must contain these views.
        val binding = PlusPickCardBinding.bind(itemView)
        val context = binding.root.context

        binding.titleText.text = data.title
        binding.titleText.setTextColor(
            ColorStateList.valueOf(context.getColor(data.theme.primaryTextColor))
        )

        binding.descriptionText.text = data.description
        // A null or empty description sets the view to GONE, so the tile shrinks instead of
        // leaving a blank gap.
        binding.descriptionText.isVisible = data.description.isNullOrEmpty().not()
        binding.descriptionText.setTextColor(
            ColorStateList.valueOf(context.getColor(data.theme.secondaryTextColor))
        )

        binding.ctaText.text = data.cta
        // The CTA follows the same rule: no text means the view is gone.
        binding.ctaText.isVisible = data.cta.isNullOrEmpty().not()
        binding.ctaText.setTextColor(
            ColorStateList.valueOf(context.getColor(data.theme.ctaTextColor))
        )
        binding.cardView.setCardBackgroundColor(
            ColorStateList.valueOf(context.getColor(data.theme.backgroundColor))
        )

        binding.cardView.setStrokeColor(
            ColorStateList.valueOf(context.getColor(data.theme.borderColor))
        )

        // Without iconRes the drawable is cleared, so a recycled view does not keep the previous
        // item's icon. The icon is tinted with the title colour.
        data.iconRes?.let {
            binding.iconImage.setImageResource(it)
            binding.iconImage.setTintToImageView(data.theme.primaryTextColor)
        } ?: binding.iconImage.setImageDrawable(null)

        // The listener captures this bind's data, so a recycled view always reports the item last
        // bound to it.
        binding.root.setSafeOnClickListener { onCardClick(data) }
    }
}
