/*
 * Routes a no-argument close call to the presenter's hide-module click.
 */
package com.calravex.ui.cash.dashboard.account

internal class CardShipmentCloseHandler(
    private val presenter: CashDashboardAccountPresenter,
) : () -> Unit {
    override fun invoke() = presenter.onHideModuleClick()

}
