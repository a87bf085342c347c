/*
 * Wraps OverviewPresenter as a (PreApprovedCreditCardItem) -> Unit callback, so a tooltip click
 * hands its item unchanged to onPreApprovedCreditCardTooltipClick.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.preApprovedCreditCards.PreApprovedCreditCardItem
import com.calravex.ui.presenters.overview.OverviewPresenter

internal class PreApprovedTooltipClickForwarder(private val receiver: OverviewPresenter) : (PreApprovedCreditCardItem) -> Unit {
    override operator fun invoke(item: PreApprovedCreditCardItem) = receiver.onPreApprovedCreditCardTooltipClick(item)
}
