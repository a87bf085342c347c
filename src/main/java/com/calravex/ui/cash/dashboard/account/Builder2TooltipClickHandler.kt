/*
 * Wraps the presenter's tooltip click in a no-argument function that forwards each call.
 */
package com.calravex.ui.cash.dashboard.account

internal class Builder2TooltipClickHandler(
    private val presenter: CashDashboardAccountPresenter,
) : () -> Unit {
    override fun invoke() = presenter.onBuilder2ModuleTooltipClick()
}
