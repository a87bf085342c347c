/*
 * Shows the enrolled-but-unfunded banner, whose string ClickBannerItemHandler also tracks for
 * CASH_ENROLLED_NOT_FUNDED clicks.
 */
package com.calravex.ui.presenters.tips

import com.calravex.R

internal class CreateBuilderNotFundedBanner(
    private val presenter: TipsV2Presenter
) : () -> Unit {

    override fun invoke() {
        presenter.showBanner(presenter.resourceProvider.getString(R.string.builder_tips_enrolled_not_funded_view_module))
    }
}
