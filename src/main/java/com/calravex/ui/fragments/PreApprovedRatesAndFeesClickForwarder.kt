/*
 * Wraps OverviewPresenter as a (PreApprovedCreditCardItem) -> Unit callback, so a rates-and-fees
 * click hands its pre-approved card item unchanged to onPreApprovedCreditCardRatesAndsFeesClick.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.preApprovedCreditCards.PreApprovedCreditCardItem
import com.calravex.ui.presenters.overview.OverviewPresenter

internal class PreApprovedRatesAndFeesClickForwarder(private val receiver: OverviewPresenter) : (PreApprovedCreditCardItem) -> Unit {
    override operator fun invoke(item: PreApprovedCreditCardItem) = receiver.onPreApprovedCreditCardRatesAndsFeesClick(item)
}
