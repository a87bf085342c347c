/*
 * Forwards the given button string to the presenter's card-activate module close handler.
 */
package com.calravex.ui.cash.dashboard.account

internal class CardActivateModuleCloseHandler(
    private val presenter: CashDashboardAccountPresenter,
) : (String) -> Unit {
    override fun invoke(button: String) = presenter.onCardActivateModuleClose(button)

}
