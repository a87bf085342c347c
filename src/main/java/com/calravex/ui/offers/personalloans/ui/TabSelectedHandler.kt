/*
 * Forwards a tab selection, with both the tab and its index, to the view model's onTabSelected.
 */
package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.components.TabItem

/**
 * Handles Tab Selected event
 */
internal class TabSelectedHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (TabItem, Int) -> Unit {
    override fun invoke(tab: TabItem, index: Int) {
        viewModel.onTabSelected(tab, index)
    }
}
