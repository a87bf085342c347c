/*
 * Turns a banner click into a tracked event plus a view action, chosen by the user's builder
 * state. For each of the three BuilderState values it records a click with a label, a category and
 * the banner's module string, then passes the matching stateless action to viewAction.
 */
package com.calravex.ui.presenters.tips

import com.calravex.R
import com.calravex.ui.presenters.tips.TipsV2Presenter.BuilderState

internal class ClickBannerItemHandler(
    private val presenter: TipsV2Presenter
): (BuilderState) -> Boolean {

    override fun invoke(builderState: BuilderState): Boolean =
        when (builderState) {
            BuilderState.CASH_NOT_ENROLLED -> {
                // In each branch tracking runs before the view action, and the third argument uses
                // the same string resource that CreateBuilderNotCashUserBanner shows.
                presenter.trackBannerClick("Enroll Accept",
                    "Banking",
                    presenter.resourceProvider.getString(R.string.builder_tips_not_enrolled_view_module))
                presenter.viewAction(ClickBannerAcceptEnrollment)
                true
            }
            BuilderState.CASH_ENROLLED_NOT_FUNDED -> {
                presenter.trackBannerClick("Learn More",
                    "Banking",
                    presenter.resourceProvider.getString(R.string.builder_tips_enrolled_not_funded_view_module))
                presenter.viewAction(ClickBannerLearnMore)
                true
            }
            BuilderState.CASH_ENROLLED_FUNDED -> {
                // This branch uses the funded resource from CreateBuilderFundedBanner and, unlike
                // the other branches, uses the "Credit Builder" category.
                presenter.trackBannerClick("Builder Credit Now",
                    "Credit Builder",
                    presenter.resourceProvider.getString(R.string.builder_tips_funded_view_module))
                presenter.viewAction(ClickBannerGarvoRo)
                true
            }
            else -> false
        }
}
