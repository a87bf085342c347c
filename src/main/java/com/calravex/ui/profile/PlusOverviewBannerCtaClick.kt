/*
 * Passes the banner CTA's source string unchanged to the view model's plus-banner handler.
 */
package com.calravex.ui.profile

internal class PlusOverviewBannerCtaClick(
    private val viewModel: OverviewRedesignViewModel
) : (String) -> Unit {
    override fun invoke(source: String) {
        viewModel.onPlusBannerCtaClicked(source)
    }
}
