/*
 * Shows the not-enrolled builder banner, whose string ClickBannerItemHandler also tracks for
 * CASH_NOT_ENROLLED clicks.
 */
package com.calravex.ui.presenters.tips

import com.calravex.R

internal class CreateBuilderNotCashUserBanner(
    private val presenter: TipsV2Presenter
) : () -> Unit {

    override fun invoke() {
        presenter.showBanner(presenter.resourceProvider.getString(R.string.builder_tips_not_enrolled_view_module))
    }
}
