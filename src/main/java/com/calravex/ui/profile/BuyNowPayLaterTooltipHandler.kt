/*
 * No-argument callback whose only work is one view model call.
 */
package com.calravex.ui.profile

class BuyNowPayLaterTooltipHandler(
  private val viewModel: OverviewRedesignViewModel
) : Function0<Unit> {
  override fun invoke() {
    viewModel.onBuyNowPayLaterTooltipClicked()
  }
}
