/*
 * Row model holding the filters shown as pills and the selected one, which the view holder updates
 * on tap.
 */
package com.calravex.ui.items.creditcards.categories

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter

data class CreditCardCategoryPillsItem(
    val categories: List<CreditCardFilter>,
    var selectedItem: CreditCardFilter,
    val moduleName: String? = null
)
