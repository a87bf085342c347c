/*
 * Supplies the auto-loan tile's texts through the Component contract and sends taps on the tile to
 * the view holder's auto-loan callback.
 */
package com.calravex.ui.items.creditcards

import android.view.View
import com.calravex.R
import providers.StringProvider

class AutoLoanComponent(
    val availableOffers: Int,
    val bestApr: Double,
    val stringProvider: StringProvider
) : Component() {

    override val title: String
        get() = stringProvider.getString(R.string.credit_credit_card_available_for_you_auto_loans)

    override val linkText: String
        get() = stringProvider.getQuantityString(R.plurals.credit_credit_card_available_for_you_available_offer, availableOffers, availableOffers)

    override val highlightDescription: CharSequence
        get() = "$bestApr%"

    override val highlightText: String
        get() = stringProvider.getString(R.string.credit_credit_card_available_for_you_best_apr)

    override fun setOnClick(view: View, item: AvailableForYouItem, viewHolder: AvailableForYouViewHolder) {
        view.setOnClickListener {
            viewHolder.onAutoLoanComponentClicked(item)
        }
    }
}
