/*
 * Turns screen events into analytics. A screen-view event uses the page name from the constructor
 * and is sent when the screen becomes visible. Closing the interest rate or APR tooltip sends a
 * tooltip-done click event. All other callbacks are empty.
 */
package com.calravex.ui.presenters.mortgageoffers

import com.calravex.ui.items.bottomlink.BottomLinkItem
import com.calravex.ui.items.filterchip.FilterChipItem
import com.calravex.ui.items.filterchip.FilterSortType
import com.calravex.ui.items.loanoffer.LoanOfferItem
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent

class MortgageOffersAnalyticsDelegate(private val analytics: AnalyticsComposer, private val analyticsPageName: String) : MortgageOffersDelegate {

    override fun onLoanOfferClicked(item: LoanOfferItem) {}

    override fun onFiltersChanged(filters: MortgageOffersLogicDelegate.MortgageFilters) {}

    override fun onLoadingStarted() {}

    override fun onLoadingFinished() {}

    override fun onBottomLinkClicked(item: BottomLinkItem) {}

    override fun onClickCloseAnySecondaryChip(filterSortType: FilterSortType) {}

    override fun onVisibleToUser() {
        analytics.track(ScreenViewEvent(analyticsPageName))
    }

    override fun onBottomLinkShown(item: BottomLinkItem) {}

    override fun onFilterChipAdded(item: FilterChipItem) {}

    override fun onInterestRateTooltipDone() {
        // The two tooltip events differ only in the Tooltip property value. category is a property
        // declared below, and it is set during construction, before any of these methods can run.
        analytics.track(ClickEvent2("Tooltip Done", "Offers - Mortgage - Home Refinance", mapOf("Tooltip" to "Mortgage Refi Interest Rate"), category))
    }

    override fun onFilterChipRemoved(item: FilterChipItem) {}

    override fun onAprTooltipDone() {
        analytics.track(ClickEvent2("Tooltip Done", "Offers - Mortgage - Home Refinance", mapOf("Tooltip" to "Mortgage Refi APR"), category))
    }

    private val category = "Mortgage"
}
