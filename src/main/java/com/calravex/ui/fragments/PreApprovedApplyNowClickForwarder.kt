/*
 * Wraps OverviewPresenter as a (PreApprovedCreditCardItem) -> Unit callback, so an apply-now click
 * hands its pre-approved card item unchanged to onPreApprovedCreditCardApplyNowButtonClick.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.preApprovedCreditCards.PreApprovedCreditCardItem
import com.calravex.ui.presenters.overview.OverviewPresenter

internal class PreApprovedApplyNowClickForwarder(private val receiver: OverviewPresenter) : (PreApprovedCreditCardItem) -> Unit {
    override operator fun invoke(item: PreApprovedCreditCardItem) = receiver.onPreApprovedCreditCardApplyNowButtonClick(item)
}
