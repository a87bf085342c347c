package com.calravex.ui.presenters.overview

import com.calravex.sdk.model.CreditCard

/**
 * The overview's credit card module: approval odds and a card's ratings.
 */
interface CreditCardView {
    fun openApprovalOdds()
    fun openRatingView(creditCard: CreditCard, pagePosition: String)
}
