/*
 * Exposes presenter.trackSeenModule as a two-string function, passing the event and module names
 * through unchanged.
 */
package com.calravex.ui.cash.dashboard.account

internal class CardActivateTrackSeen(
    private val presenter: CashDashboardAccountPresenter,
) : (String, String) -> Unit {
    override fun invoke(eventName: String, moduleName: String) = presenter.trackSeenModule(eventName, moduleName)

}
