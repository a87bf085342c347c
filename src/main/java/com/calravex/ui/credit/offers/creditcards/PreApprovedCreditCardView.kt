package com.calravex.ui.credit.offers.creditcards

/**
 * A screen showing pre-approved credit cards, with the two "see more" destinations.
 */
interface PreApprovedCreditCardView {
    fun openSeeMore()

    fun openSeeMoreAlternate()
}
