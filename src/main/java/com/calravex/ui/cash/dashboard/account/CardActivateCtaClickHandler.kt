/*
 * Forwards a reactivation module type and a button string to the presenter's card-activate
 * call-to-action click, keeping the argument order.
 */
package com.calravex.ui.cash.dashboard.account

import com.calravex.sdk.model.CashReactivationModuleType

internal class CardActivateCtaClickHandler(
    private val presenter: CashDashboardAccountPresenter,
) : (CashReactivationModuleType, String) -> Unit {
    override fun invoke(moduleType: CashReactivationModuleType, button: String) = presenter.onCardActivateCtaClick(moduleType, button)

}
