/*
 * Presenter for the credit analysis screen. It exposes upgrade and premium state read from
 * injected providers, pushes the alert bell red dot state to the attached view, and sends click
 * analytics for the bell, the premium prompt and tab switches. View-bound work runs inside execute
 * callbacks, while trackTabChanged tracks without one.
 */
package com.calravex.ui.credit.analysis

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.ui.presenters.alertslist.AlertInteractor
import com.calravex.util.extensions.isPremiumAccount
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class AnalysisPresenter @Inject constructor(
    private val localUserProvider: LocalUserProvider,
    private val alertInteractor: AlertInteractor,
    private val analyticsComposer: AnalyticsComposer,
    private val getPlusToolbarModelUseCase: UpgradeStatusProvider,
    private val stringProvider: StringProvider,
    private val sharedPrefDelegate: ProfileSettings
) : BasePresenter<CreditAnalysisView>() {

    fun getPlusToolbarModel() = getPlusToolbarModelUseCase.getUpgradeState()

    fun isNotificationAvailable() {
        execute { view, _ ->
            val available = alertInteractor.shouldShowAlertBell()
            // The red dot is visible exactly when the interactor says the alert bell should be
            // shown.
            view.setAlertRedDotVisible(available)
        }
    }

    fun isPremiumUser() = localUserProvider.currentUser.isPremiumAccount

    fun onAlertClicked() {
        execute { view, _ ->
            val type = "Global Header Notification Bell"
            val pageName = "Analysis - My Credit"
            val pageLocation = "Subscription"
            analyticsComposer.track(ClickEvent2(type, pageName, pageLocation))
        }
    }

    fun trackTabChanged(tabIndex: Int) {
        // Index 0 is the credit tab and any other index is the debt tab. Nav Location names the
        // other tab, so tabIndex 0 gives Page Name "Analysis - My Credit" and Nav Location
        // "Analysis - My Debt".
        val pageName = if (tabIndex == 0) "Analysis - My Credit" else "Analysis - My Debt"
        val properties = mapOf(
            "Nav Location" to if (tabIndex == 0) "Analysis - My Debt" else "Analysis - My Credit",
            "Page Name" to if (tabIndex == 0) "Analysis - My Credit" else "Analysis - My Debt",
            "Page Location" to "Top Tab"
        )
        analyticsComposer.track(ClickEvent2("Navigation", pageName, properties, "Not Applicable"))
    }

    fun onTryPremiumClicked() {
        execute { view, _ ->
            val type = stringProvider.getString(R.string.click_type_global_header_try_premium)
            val pageName = "Analysis - My Credit"
            val pageLocation = "Subscription"
            analyticsComposer.track(ClickEvent2(type, pageName, pageLocation))
        }
    }
}
