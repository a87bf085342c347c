/*
 * A no-argument callback that only forwards to the view model.
 */
package com.calravex.ui.profile

class AdvertiserDisclosureHandler(
  private val viewModel: OverviewRedesignViewModel
) : Function0<Unit> {
  override fun invoke() {
    viewModel.onAdvertiserDisclosureClicked()
  }
}
