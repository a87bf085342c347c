/*
 * Wraps the presenter's automated cashback enrollment click in a no-argument function.
 */
package com.calravex.ui.cash.dashboard.account

internal class CashbackAutomatedEnrollmentClickHandler(
    private val presenter: CashDashboardAccountPresenter,
) : () -> Unit {
    override fun invoke() = presenter.onClickCBAutomatedEnrollment()
}
