/*
 * Forwards a credit card category tag click to the view model, passing the card, the tag and a
 * name string in that order, unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.credit.offers.creditcards.CategoryTag
import com.calravex.ui.items.creditcards.CreditCardDataItem

class CategoryTagClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (CreditCardDataItem, CategoryTag, String) -> Unit {
    override fun invoke(itemCard: CreditCardDataItem, dialogArguments: CategoryTag, name: String) {
        viewModel.onCreditCardCategoryTagClicked(itemCard, dialogArguments, name)
    }
}
