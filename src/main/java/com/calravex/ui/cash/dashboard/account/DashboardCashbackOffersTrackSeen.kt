/*
 * Adapts presenter.trackSeenModule to a (String, String) function, forwarding the event name first
 * and the module name second.
 */
package com.calravex.ui.cash.dashboard.account

internal class DashboardCashbackOffersTrackSeen(
    private val presenter: CashDashboardAccountPresenter,
) : (String, String) -> Unit {
    override fun invoke(eventName: String, moduleName: String) = presenter.trackSeenModule(eventName, moduleName)

}
