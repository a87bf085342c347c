/*
 * No-argument click callback that calls the view model's onAdvertiserDisclosureClicked.
 */
package com.calravex.ui.profile

class AdvertiserDisclosureClickHandler(
    private val viewModel: OverviewRedesignViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onAdvertiserDisclosureClicked()
    }
}
