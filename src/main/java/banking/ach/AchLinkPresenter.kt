/*
 * Drives the ACH linking screen: it logs a screen view on each attach, reloads cash-account data
 * into the view after a rotation, and on a link click logs the click, fetches a payroll public
 * token and hands the view a Config built from it to start Atomic Transact. Each stream goes
 * through a subscribe helper that takes this presenter and passes the current view to its
 * callback.
 */
package banking.ach

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import app.bankdata.PayrollDataSource
import app.cashback.subscribeSingleQueued
import app.cashback.subscribeWithRetry
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.util.CSPreferences
import com.calravex.util.ThemeUtils
import financial.atomic.transact.Config
import providers.LocalUserProvider
import javax.inject.Inject

class AchLinkPresenter @Inject constructor(
    private val userProvider: LocalUserProvider,
    private val loadFundInteractor: PayrollDataSource,
    private val analyticsComposer: AnalyticsComposer,
    private val themeUtils: ThemeUtils,
    private val experimentManager: ExperimentsManager
)  : BasePresenter<AchLinkView>() {
    /**
     * Routes the base attach hook into onViewAttached, which then calls super.onAttach itself.
     */
    override fun onAttach(holder: AchLinkView, rotated: Boolean, previouslyAttached: Boolean) {
        onViewAttached(holder, rotated, previouslyAttached)
    }

    fun onViewAttached(view: AchLinkView, rotated: Boolean, previouslyAttached: Boolean) {
        super.onAttach(view, rotated, previouslyAttached)
        analyticsComposer.track(ScreenViewEvent(R.string.ach_screen_name, mapOf(Pair("Vertical", "Banking"))))

        if (rotated) {
            // Runs only when rotated is true, so a first attach does not fetch account data here.
            loadFundInteractor.fetchCashAccount().subscribeSingleQueued(this) { cashAccountData, view ->
                view.onPayrollInfo(cashAccountData)
            }
        }

    }

    fun logClickAndLaunch(pageName: String, clickType: String, additionalProperties: Map<String, Any>, vertical: String) {
        analyticsComposer.track(ClickEvent2(clickType, pageName, additionalProperties, vertical))

        // The click is tracked before the token request, so it is logged even if no token arrives,
        // and the view is launched only inside the token callback.
        loadFundInteractor.fetchPayrollPublicToken().subscribeWithRetry(this) { publicToken, view ->

            // Production only while the app talks to its production servers (the selected
            // environment "PROD", ignoring case); every other environment gets the sandbox.
            val environment = run {
                if (CSPreferences.getSelectedEnvironment().equals("PROD", ignoreCase = true)) {
                    Config.Environment.PRODUCTION
                } else {
                    Config.Environment.SANDBOX
                }
            }

            val handoffs = listOf(
                    Config.Handoff.EXIT_PROMPT,
                    Config.Handoff.AUTHENTICATION_SUCCESS,
                    Config.Handoff.HIGH_LATENCY
            )

            // Requests one DEPOSIT task, opens at the company-search step, follows the app's
            // dark-mode setting and lists three handoff events.
            val config = Config(
                    publicToken = publicToken,
                    tasks = listOf(Config.Task(Config.Product.DEPOSIT)),
                    environment = environment,
                    theme=Config.Theme(
                            dark = themeUtils.isDarkMode,
                    ),
                    deeplink = Config.Deeplink(Config.Deeplink.Step.SEARCH_COMPANY),
                    handoff = handoffs
            )

            view.startAtomicTransact(config)
        }
    }

    fun logClick(clickType:String) {
        // Sends an empty page name and no extra properties, always under the Banking vertical.
        analyticsComposer.track(ClickEvent2(clickType, "", emptyMap() , "Banking"))
    }
}
