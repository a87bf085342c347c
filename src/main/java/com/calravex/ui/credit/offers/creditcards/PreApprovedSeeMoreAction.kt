/*
 * Callable action telling a pre-approved credit card view to open see-more.
 */
package com.calravex.ui.credit.offers.creditcards

object PreApprovedSeeMoreAction : (PreApprovedCreditCardView) -> Unit {

    override fun invoke(it: PreApprovedCreditCardView) {
        it.openSeeMore()
    }
}
