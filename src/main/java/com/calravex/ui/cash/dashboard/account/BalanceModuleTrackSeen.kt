/*
 * Exposes presenter.trackSeenModule as a two-string function, forwarding the event name and module
 * name unchanged.
 */
package com.calravex.ui.cash.dashboard.account

internal class BalanceModuleTrackSeen(
    private val presenter: CashDashboardAccountPresenter,
) : (String, String) -> Unit {
    override fun invoke(eventName: String, moduleName: String) = presenter.trackSeenModule(eventName, moduleName)

}
