/*
 * Binds a CreditCardLiteItem into a list row. The title and subtitle templates are filled with the
 * card name and rendered, with optional highlight text added in the primary color, and a row click
 * reports the item through onCardClick.
 */
package com.calravex.ui.items.creditcards

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ItemCreditCardLiteBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.extensions.addColoredText
import com.calravex.util.extensions.invoke
import com.calravex.util.toHtml

/**
 * Represents the view holder for the credit card lite item.
 */
class CreditCardLiteViewHolder(parent: ViewGroup, val onCardClick: (CreditCardLiteItem) -> Unit) :
    BaseItemViewHolder<CreditCardLiteItem>(parent, R.layout.item_credit_card_lite) {

    val binding = ItemCreditCardLiteBinding.bind(itemView)

    override fun onBind(data: CreditCardLiteItem, position: Int) {

        binding.item = data.creditCardItem

        // Each template goes through String.format with the card name, so a title of "Get %s" with
        // the name "Gold" becomes "Get Gold"; with no title, the plain card name is shown.
        val description = data.title?.format(data.creditCardItem.name)?.toHtml()?.let {
            highlightText(
                context,
                it,
                data.titleHighlight?.format(data.creditCardItem.name)?.toHtml()
            )
        } ?: data.creditCardItem.name

        binding.descriptionText.text = description

        val title = data.subTitle?.format(data.creditCardItem.name)?.toHtml()?.let {
            highlightText(
                context,
                it,
                data.subTitleHighlight?.format(data.creditCardItem.name)?.toHtml()
            )
        }

        binding.titleText.text = title
        // The subtitle view is hidden when no subtitle template is given.
        binding.titleText.isVisible = !title.isNullOrBlank()

        binding.learnMoreText.isVisible = data.showCta.invoke()

        binding.setClickListener { onCardClick(data) }
    }

    /**
     * Returns null only when the first text is missing; otherwise it copies that text and, when a
     * highlight is given, passes the highlight to addColoredText with the primary color.
     */
    private fun highlightText(context: Context, firstString: Spanned?, secondString: Spanned?): SpannableStringBuilder? {
        if (firstString == null) return null

        return if (secondString == null) {
            SpannableStringBuilder(firstString)
        } else {
            SpannableStringBuilder(firstString)
                .addColoredText(secondString, context.getColor(R.color.primary))
        }
    }
}
