/*
 * Builds a suspending view action that first updates the view based on the module type, then
 * tracks a click event through the presenter's analytics.
 */
package com.calravex.ui.cash.dashboard.account

import app.analytics.events.ClickEvent2
import com.calravex.sdk.model.CashReactivationModuleType
import kotlinx.coroutines.CoroutineScope

fun trackCardActivateCta(
    type: CashReactivationModuleType,
    presenter: CashDashboardAccountPresenter,
    moduleName: String
): suspend (DashboardAccountView, CoroutineScope) -> Unit = { view, _ ->
    val ctaText = when (type) {
        // Only UPDATE_ADDRESS shows the error state and tracks "Update Address".
        CashReactivationModuleType.UPDATE_ADDRESS -> {
            view.showAccountError()
            "Update Address"
        }
        else -> {
            // Every other type shows the refresh state and tracks "Activate".
            view.showAccountRefresh()
            "Activate"
        }
    }
    presenter.analytics.track(
        ClickEvent2(
            ctaText,
            "Sesame Cash Overview",
            mapOf("Module Name" to moduleName),
            "Banking"
        )
    )
}
