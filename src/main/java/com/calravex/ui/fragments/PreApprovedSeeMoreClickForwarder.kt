/*
 * Wraps OverviewPresenter as a (PreApprovedCreditCardItem) -> Unit callback, so a see-more click
 * hands its item unchanged to onSeeMorePreApprovedOffersClicked.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.preApprovedCreditCards.PreApprovedCreditCardItem
import com.calravex.ui.presenters.overview.OverviewPresenter

internal class PreApprovedSeeMoreClickForwarder(private val receiver: OverviewPresenter) : (PreApprovedCreditCardItem) -> Unit {
    override operator fun invoke(item: PreApprovedCreditCardItem) = receiver.onSeeMorePreApprovedOffersClicked(item)
}
