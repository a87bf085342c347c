package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.components.TabItem2

/**
 * Handles Tab Selected event
 */
internal class TabSelectedHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (TabItem2, Int) -> Unit {
    /**
     * The index is passed through as given, with no range check here.
     */
    override fun invoke(tab: TabItem2, index: Int) {
        viewModel.onTabSelected(tab, index)
    }
}
