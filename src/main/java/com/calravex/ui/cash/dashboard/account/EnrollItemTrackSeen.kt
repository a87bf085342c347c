/*
 * Adapts presenter.trackSeenModule to a (String, String) function, forwarding the event name first
 * and the module name second, unchanged.
 */
package com.calravex.ui.cash.dashboard.account

/**
 * Enroll module item seen.
 */
internal class EnrollItemTrackSeen(
    private val presenter: CashDashboardAccountPresenter,
) : (String, String) -> Unit {
    override fun invoke(eventName: String, moduleName: String) = presenter.trackSeenModule(eventName, moduleName)
}
