/*
 * Forwards every MortgageOffersDelegate callback to all delegates passed to the constructor, so
 * one caller can drive several handlers through a single delegate. Each override passes the same
 * argument to each delegate in turn, in the order they were passed. This happens synchronously, so
 * if one delegate throws, the delegates after it do not receive that event.
 */
package com.calravex.ui.presenters.mortgageoffers

import com.calravex.ui.items.bottomlink.BottomLinkItem
import com.calravex.ui.items.filterchip.FilterChipItem
import com.calravex.ui.items.filterchip.FilterSortType
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.seemore.SeeMoreItem

/**
 * With zero delegates every call does nothing. An instance passed twice gets each event twice,
 * because nothing removes duplicates.
 */
class CompositeMortgageOffersDelegate(private vararg val delegates: MortgageOffersDelegate) : MortgageOffersDelegate {
    override fun onLoanOfferClicked(item: LoanOfferItem) {
        delegates.forEach {
            it.onLoanOfferClicked(item)
        }
    }

    /**
     * Overrides the interface's no-op default, so delegates that implement onSeeMoreClicked still
     * receive the event.
     */
    override fun onSeeMoreClicked(seeMoreItem: SeeMoreItem) {
        delegates.forEach {
            it.onSeeMoreClicked(seeMoreItem)
        }
    }

    /**
     * Also overrides a no-op default, for the same reason as onSeeMoreClicked.
     */
    override fun onFiltersChanged(filters: MortgageOffersLogicDelegate.MortgageFilters) {
        delegates.forEach {
            it.onFiltersChanged(filters)
        }
    }

    override fun onLoadingStarted() {
        delegates.forEach {
            it.onLoadingStarted()
        }
    }

    override fun onLoadingFinished() {
        delegates.forEach {
            it.onLoadingFinished()
        }
    }

    override fun onBottomLinkClicked(item: BottomLinkItem) {
        delegates.forEach {
            it.onBottomLinkClicked(item)
        }
    }

    override fun onClickCloseAnySecondaryChip(filterSortType: FilterSortType) {
        delegates.forEach {
            it.onClickCloseAnySecondaryChip(filterSortType)
        }
    }

    override fun onVisibleToUser() {
        delegates.forEach {
            it.onVisibleToUser()
        }
    }

    override fun onBottomLinkShown(item: BottomLinkItem) {
        delegates.forEach {
            it.onBottomLinkShown(item)
        }
    }

    override fun onFilterChipAdded(item: FilterChipItem) {
        delegates.forEach {
            it.onFilterChipAdded(item)
        }
    }

    override fun onInterestRateTooltipDone() {
        delegates.forEach {
            it.onInterestRateTooltipDone()
        }
    }

    override fun onFilterChipRemoved(item: FilterChipItem) {
        delegates.forEach {
            it.onFilterChipRemoved(item)
        }
    }

    override fun onAprTooltipDone() {
        delegates.forEach {
            it.onAprTooltipDone()
        }
    }
}
