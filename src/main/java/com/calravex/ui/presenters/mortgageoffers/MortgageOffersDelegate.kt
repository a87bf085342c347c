/*
 * Declares the callbacks a mortgage offers screen raises for offer clicks, filters and chips,
 * loading state, visibility, bottom links and tooltip dismissal. Only onSeeMoreClicked and
 * onFiltersChanged have no-op defaults, so implementers must define every other method.
 */
package com.calravex.ui.presenters.mortgageoffers

import com.calravex.ui.items.bottomlink.BottomLinkItem
import com.calravex.ui.items.filterchip.FilterChipItem
import com.calravex.ui.items.filterchip.FilterSortType
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.seemore.SeeMoreItem

interface MortgageOffersDelegate {
    fun onLoanOfferClicked(item: LoanOfferItem)
    fun onSeeMoreClicked(seeMoreItem: SeeMoreItem) = Unit
    fun onFiltersChanged(filters: MortgageOffersLogicDelegate.MortgageFilters) = Unit
    fun onLoadingStarted()
    fun onLoadingFinished()
    fun onBottomLinkClicked(item: BottomLinkItem)
    fun onClickCloseAnySecondaryChip(filterSortType: FilterSortType)
    fun onVisibleToUser()
    fun onBottomLinkShown(item: BottomLinkItem)
    fun onFilterChipAdded(item: FilterChipItem)
    fun onInterestRateTooltipDone()
    fun onFilterChipRemoved(item: FilterChipItem)
    fun onAprTooltipDone()
}
