/*
 * Adapts onSortOrderSelected to a (DropDownItem) -> Unit value, forwarding the chosen drop-down
 * item unchanged.
 */
package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class SortOrderSelectedHandler(
    private val viewModel: PersonalLoansOffersViewModel
) : (com.calravex.ui.items.dropdown.DropDownItem) -> Unit {
    override fun invoke(item: com.calravex.ui.items.dropdown.DropDownItem) {
        viewModel.onSortOrderSelected(item)
    }
}
