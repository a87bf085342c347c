/*
 * Wraps the presenter's make-manual-payment click in a no-argument function that forwards each
 * call.
 */
package com.calravex.ui.cash.dashboard.account

internal class Builder2MakeManualPaymentClickHandler(
    private val presenter: CashDashboardAccountPresenter,
) : () -> Unit {
    override fun invoke() = presenter.onBuilder2ModuleMakeManualPaymentClick()
}
