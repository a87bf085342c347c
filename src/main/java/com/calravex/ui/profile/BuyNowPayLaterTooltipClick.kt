/*
 * Calls the view model's buy-now-pay-later tooltip handler, without arguments, on each invocation.
 */
package com.calravex.ui.profile

internal class BuyNowPayLaterTooltipClick(
    private val viewModel: OverviewRedesignViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBuyNowPayLaterTooltipClicked()
    }
}
