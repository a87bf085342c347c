/*
 * Reusable callback that tells a given credit card view to open approval odds.
 */
package com.calravex.ui.presenters.overview

internal val approvalOddsTappedAction: (CreditCardView) -> Unit =
    { creditCardView ->
        creditCardView.openApprovalOdds()
    }
