/*
 * Supplies the home loan tile for the available-for-you list, taking its texts from StringProvider
 * and varying the highlight by eligibility.
 */
package com.calravex.ui.items.creditcards

import android.view.View
import com.calravex.R
import providers.StringProvider

class HomeLoanComponent(
    val isEligible: Boolean,
    val date: String? = null,
    val stringProvider: StringProvider
) : Component() {
    override val title: String get() {
        return stringProvider.getString(R.string.credit_credit_card_available_for_you_home_loans)
    }

    /**
     * Eligible users get no highlight; ineligible ones see the low-rates text.
     */
    override val highlightText: String? get() {
        return if (isEligible) null else stringProvider.getString(R.string.credit_credit_card_available_for_you_low_rates)
    }

    /**
     * For ineligible users a null date becomes an empty string, so the description is still
     * non-null.
     */
    override val highlightDescription: CharSequence? get() {
        return if (isEligible) null else (date ?: "")
    }

    override val linkText: String get() {
        return stringProvider.getString(R.string.credit_credit_card_available_for_you_check_your_offers)
    }

    override fun setOnClick(
        view: View,
        item: AvailableForYouItem,
        viewHolder: AvailableForYouViewHolder
    ) {
        // The tap reports both the item and isEligible to the view holder.
        view.setOnClickListener {
            viewHolder.onHomeLoanComponentClicked(item, isEligible)
        }
    }
}
