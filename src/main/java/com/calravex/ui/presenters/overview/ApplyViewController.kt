package com.calravex.ui.presenters.overview

import com.calravex.sdk.model.CreditCard

/**
 * Starts the apply flow of a credit card shown on the overview, with the page, placement and
 * position that the click is tracked under and the scroll state to restore on return.
 */
interface ApplyViewController {
    fun applyForCreditCard(
        creditCard: CreditCard,
        pageName: String,
        placement: String,
        position: String,
        scrollFlag: Boolean,
        scrollPosition: Int
    )
}
