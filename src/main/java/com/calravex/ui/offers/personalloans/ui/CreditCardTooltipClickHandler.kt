/*
 * Adapts onCreditCardTooltipClick to a four-argument function value, passing card item, tooltip
 * type and text through in the same order.
 */
package com.calravex.ui.offers.personalloans.ui

internal class CreditCardTooltipClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (com.calravex.ui.items.creditcards.CreditCardDataItem, String, String, String?) -> Unit {
    override fun invoke(
        item: com.calravex.ui.items.creditcards.CreditCardDataItem,
        tooltipType: String, text: String, ctaHeader: String?
    ) {
        // A null ctaHeader is forwarded as null, with no default substituted.
        viewModel.onCreditCardTooltipClick(item, tooltipType, text, ctaHeader)
    }
}
