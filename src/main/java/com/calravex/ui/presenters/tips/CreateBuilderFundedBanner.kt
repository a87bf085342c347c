/*
 * Shows the funded builder banner, using the string that ClickBannerItemHandler tracks for
 * CASH_ENROLLED_FUNDED.
 */
package com.calravex.ui.presenters.tips

import com.calravex.R

internal class CreateBuilderFundedBanner(
    private val presenter: TipsV2Presenter
) : () -> Unit {

    override fun invoke() {
        presenter.showBanner(presenter.resourceProvider.getString(R.string.builder_tips_funded_view_module))
    }
}
