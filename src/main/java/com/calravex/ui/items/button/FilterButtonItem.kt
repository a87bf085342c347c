/*
 * Pairs a suggested-cards filter with the button state shown for it.
 */
package com.calravex.ui.items.button

import com.calravex.creditbase.domain.offers.getCreditCardFilters.SuggestedCardsFilter

data class FilterButtonItem(
    val filter: SuggestedCardsFilter,
    val viewModel: FilterButtonViewModel
    )
