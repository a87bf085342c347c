/*
 * Supplies the credit card entry for an available-for-you list as a Component. The title and link
 * text come from string resources through stringProvider. The highlight text and description
 * appear only when outstandingOffers is not zero. A click passes the item to the view holder's
 * credit card handler.
 */
package com.calravex.ui.items.creditcards

import android.view.View
import com.calravex.R
import com.calravex.util.extensions.addClickableText
import providers.StringProvider

class CreditCardComponent(
    val availableOffers: Int,
    val outstandingLabel: String,
    val outstandingOffers: Int,
    val linkTextColor: Int,
    val stringProvider: StringProvider
) : Component() {

    override fun setOnClick(
        view: View,
        item: AvailableForYouItem,
        viewHolder: AvailableForYouViewHolder
    ) {
        view.setOnClickListener { viewHolder.onCreditCardComponentClicked.invoke(item) }
    }

    override val title: String get() = stringProvider.getString(R.string.credit_credit_card_available_for_you_credit_cards)

    override val linkText: String get() {
        // availableOffers is passed twice: once to choose the plural form and once as the format
        // argument.
        return stringProvider.getQuantityString(
            R.plurals.credit_credit_card_available_for_you_available_offer,
            availableOffers,
            availableOffers
        )
    }

    override val highlightText: String? get() {
        // A count of zero hides the highlight. Any other value, including a negative one, shows
        // it.
        if (outstandingOffers == 0) return null
        return stringProvider.getString(R.string.credit_credit_card_available_for_you_approval_odds)
    }

    override val highlightDescription: CharSequence? get() {
        if (outstandingOffers == 0) return null
        // For outstandingOffers 3 and label "Offers", the text is "Offers (3)". Only "(3)" gets
        // linkTextColor, and its click action is empty.
        val count = "($outstandingOffers)"
        val text = "$outstandingLabel $count"
        return text.addClickableText(count, linkTextColor, false) {}
    }
}
