/*
 * Drives the load-funds screen: on attach it records a screen view and, when asked to load data,
 * fetches load-funds info from the interactor and shows it as payroll info on the view. Each
 * direct-deposit entry point logs a click first, then asks the interactor for data. One builds a
 * deposit configuration from a public token and hands it to the view; the other opens the
 * authorization link from a direct-deposit response. Each interactor subscription is tied to this
 * presenter, and its callback is handed the view to update.
 */
package com.calravex.ui.cash.loadfunds

import javax.inject.Inject

import app.analytics.events.ClickEvent2
import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.calravex.R
import com.calravex.cashbase.data.interactor.LoadFundsInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.subscribeSingle
import com.calravex.cashbase.util.subscribeWithMessage
import com.calravex.util.CSPreferences
import com.calravex.util.ThemeUtils
import financial.atomic.transact.Config
import analytics.AnalyticsComposer
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ScreenViewEvent
import com.calravex.creditbase.domain.ExperimentManager
import providers.LocalUserProvider

class LoadFundsPresenter @Inject constructor(
    private val userProvider: LocalUserProvider,
    private val loadFundsInteractor: LoadFundsInteractor,
    private val analyticsComposer: AnalyticsComposer,
    private val themeUtils: ThemeUtils,
    private val experimentManager: ExperimentManager
) : BasePresenter<LoadFundsView>() {

    @SuppressLint("CheckResult")
    override fun onAttach(view: LoadFundsView, loadData: Boolean, isReattach: Boolean) {
        super.onAttach(view, loadData, isReattach)

        // The screen view is tracked on every attach, reattaches included.
        analyticsComposer.track(ScreenViewEvent(R.string.ach_screen_name, mapOf("Vertical" to "Banking")))

        // With loadData false the info is not fetched again, so the view keeps whatever it already
        // shows.
        if (loadData) {
            loadFundsInteractor.requestLoadFundsInfo().subscribeSingle(this) { loadFundsData, cashView ->
                cashView.showPayrollInfo(loadFundsData)
            }
        }
    }

    fun startAtomicDirectDeposit(
        pageName: String,
        clickType: String,
        additionalProperties: Map<String, String>,
        vertical: String
    ) {
        // The click is logged before the token request, so it is recorded even if that request
        // fails.
        analyticsComposer.track(ClickEvent2(clickType, pageName, additionalProperties, vertical))

        loadFundsInteractor.requestAtomicPublicToken().subscribeWithMessage(this) { publicToken, view ->
            val config = Config(
                publicToken,
                listOf(Config.Task(Config.Product.DEPOSIT)),
                // Production only while the app talks to its production servers (the selected
                // environment "PROD", ignoring case); every other environment gets the sandbox.
                if (CSPreferences.getSelectedEnvironment().equals("PROD", ignoreCase = true)) {
                    Config.Environment.PRODUCTION
                } else {
                    Config.Environment.SANDBOX
                },
                // Theme
                theme = Config.Theme(
                    dark = themeUtils.isDarkMode
                ),
                // Deeplink to search screen
                deeplink = Config.Deeplink(Config.Deeplink.Step.SEARCH_COMPANY),
                // Handoff events to receive
                handoff = listOf(
                    Config.Handoff.EXIT_PROMPT,
                    Config.Handoff.AUTHENTICATION_SUCCESS,
                    Config.Handoff.HIGH_LATENCY,
                )
            )

            // The view receives the finished configuration and decides how to launch the deposit
            // flow.
            view.onAtomicConfig(config)
        }
    }

    @VisibleForTesting
    fun startClickSwitchDirectDeposit(
        pageName: String,
        clickType: String,
        additionalProperties: Map<String, String>,
        vertical: String
    ) {
        analyticsComposer.track(ClickEvent2(clickType, pageName, additionalProperties, vertical))

        // The view opens the authorization link exactly as the response gives it.
        loadFundsInteractor.requestDirectDepositUrl().subscribeWithMessage(this) { directDepositResponse, view ->
            view.openUrl(directDepositResponse.authorizationLink)
        }
    }

    fun trackClick(clickType: String) {
        // Generic clicks carry an empty page name and no extra properties, under the same
        // "Banking" vertical as the screen view.
        analyticsComposer.track(ClickEvent2(clickType, "", emptyMap(), "Banking"))
    }
}
