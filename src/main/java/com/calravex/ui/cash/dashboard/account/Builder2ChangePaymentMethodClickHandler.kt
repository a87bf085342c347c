/*
 * Forwards a source string and a transfer flag, in that order, to the presenter's
 * change-payment-method click.
 */
package com.calravex.ui.cash.dashboard.account

internal class Builder2ChangePaymentMethodClickHandler(
    private val presenter: CashDashboardAccountPresenter,
) : (String, Boolean) -> Unit {
    override fun invoke(source: String, hasTransfer: Boolean) =
        presenter.onBuilder2ModuleChangePaymentMethodClick(source, hasTransfer)
}
