/*
 * Callable action telling a pre-approved credit card view to open its alternate see-more.
 */
package com.calravex.ui.credit.offers.creditcards

object PreApprovedSeeMoreAlternateAction : (PreApprovedCreditCardView) -> Unit {

    override fun invoke(it: PreApprovedCreditCardView) {
        it.openSeeMoreAlternate()
    }
}
