package com.calravex.ui.cash.dashboard.account

/**
 * Enroll module "See more" click handler.
 */
internal class EnrollSeeMoreClickHandler(
    private val presenter: CashDashboardAccountPresenter,
) : () -> Unit {
    /**
     * The click carries no data to the presenter.
     */
    override fun invoke() = presenter.onBuilderEnrollSeeMoreClick()
}
