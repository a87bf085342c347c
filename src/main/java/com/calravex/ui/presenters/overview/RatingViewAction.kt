/*
 * Captures a card and page position and returns a callback that opens its rating view.
 */
package com.calravex.ui.presenters.overview

import com.calravex.sdk.model.CreditCard

internal fun ratingViewAction(
    creditCard: CreditCard,
    pagePosition: String
): (CreditCardView) -> Unit =
    { creditCardView ->
        creditCardView.openRatingView(creditCard, pagePosition)
    }
