/*
 * Presenter for the My Debt analysis screen. It shows or hides the debt section based on the
 * current user and whether the rest client holds dorbeRa data. On first attach it shows the empty
 * state unless the credit usage grade is "A". It builds the payoff plan from
 * CreditDebtPayOffUseCase and sends screen, module, click and footer events to AnalyticsComposer.
 * View calls go through BasePresenter's executeWhen and execute helpers, and onAttachFirst routes
 * through bindView, which runs the base attach step before checking the grade.
 */
package com.calravex.ui.credit.mydebt

import analytics.AnalyticsComposer
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.data.subscriptions.CreditFactorsBannerProvider
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.sdk.model.PlusFeature
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.trackFooterClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.FlaggedEvent
import app.analytics.events.ModuleClickEvent
import app.analytics.events.ScreenEvent
import providers.LocalUserProvider
import java.util.Calendar
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard
import javax.inject.Inject

class MyDebtPresenter @Inject internal constructor(
        private val localUserProvider: LocalUserProvider,
        private val restClient: HTTPRestClient,
        private val analyticsComposer: AnalyticsComposer,
        private val creditFactorsBannerDelegate: CreditFactorsBannerProvider,
        private val sharedPrefDelegate: ProfileSettings,
        private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase
) : BasePresenter<MyDebtView>(), FooterViewClickListeners {

    /**
     * The section is visible only when a current user exists, dorbeRa is non-null and the account
     * is not premium. For example, a premium user with data gets false, and so does a missing
     * user.
     */
    fun updateLoadingForPremium() {

        localUserProvider.getCurrentUser()?.let { user ->

            if (restClient.dorbeRa != null && !user.premiumAccount) {
                executeWhen {
                    it.setDebtVisible(true)
                }
            } else {
                executeWhen {
                    it.setDebtVisible(false)
                }
            }

        } ?: run {
            executeWhen {
                it.setDebtVisible(false)
            }
        }

    }

    /**
     * Whatever banner the provider returns is handed to the view unchanged, with no check here.
     */
    fun showCreditFactorsBannerIfNeeded() {

        executeWhen { view ->
            view.showSubscription(creditFactorsBannerDelegate.getCreditFactorsBanner())
        }

    }

    /**
     * Both footer listeners share this helper, so every footer click is tagged "Analysis - My
     * Credit", while the seen and click events below use "Analysis - My Debt".
     */
    private fun trackFooterClick(type: FooterClickType) {
        analyticsComposer.trackFooterClickEvent(
            type,
            "Analysis - My Credit"
        )
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        execute { view, _ ->
            view.showError(webUrl)

            trackFooterClick(clickType)
        }
    }

    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        execute { view, _ ->
            view.showDebtCount(disclaimerType)

            trackFooterClick(clickType)
        }
    }

    fun trackPayOffCardDebtSeen() {
        trackModuleSeen("Pay Off Card Debt")
    }

    /**
     * The module name goes into a one-entry property map. trackPayOffCardDebtSeen is the
     * fixed-name shortcut for the payoff card.
     */
    fun trackModuleSeen(moduleName: String) {
        analyticsComposer.track(ScreenEvent(
                "Analysis - My Debt",
                "Seen Module",
                mapOf("Module Name" to moduleName)
        ))
    }

    /**
     * This delegates to bindView, which calls super.onAttachFirst itself, so calling bindView
     * directly also runs the base attach step.
     */
    override fun onAttachFirst(view: MyDebtView) {
        bindView(view)
    }

    fun bindView(view: MyDebtView) {

        super.onAttachFirst(view)

        // Anything but an "A" credit usage grade (or no grade at all) shows the empty state
        if (restClient.dorbeRa?.creditScoreAnalysis?.creditUsage?.grade != "A") {
            view.showEmptyState()

        }
    }

    fun onClickDebtPayOff() {

        // The click event is sent before and outside execute, so it does not depend on the view
        // callback.
        analyticsComposer.track(ClickEvent2(
                "Launch Card Debt Calculator",
                "Analysis - My Debt",
                emptyMap(),
                "Not Applicable"
        ))

        execute { view, _ ->

            val payOffData = creditDebtPayOffUseCase.getCreditDebtPayOffData()
            // A null card list is replaced with an empty ArrayList, so showPayOffPlan always
            // receives a list. The as-of date is the current time, formatted by the use case.
            val creditCardList = creditDebtPayOffUseCase.getCreditDebtPayOffCreditCardList()

            view.showPayOffPlan(
                    creditDebtPayOffUseCase.formatAsOfDate(Calendar.getInstance().time),
                    creditCardList ?: arrayListOf<CreditDebitPayOffCard>(),
                    payOffData)

        }
    }

    fun onClickDebtType(moduleProperties: ModuleTrackingEvent.ModuleProperties, clickProperties: ClickProperties) {
        // The container name comes from the view, so this event is only tracked inside the execute
        // callback.
        execute { view, _ ->
            analyticsComposer.track(ModuleClickEvent(
                    view.getContainerName(),
                    moduleProperties,
                    clickProperties))
        }
    }

    fun onUpgradeNowTapped(
            pageName: String,
            clickType: String,
            vertical: String) {
        // Each tap sends two events: a ClickEvent2 built from the given names, and a FlaggedEvent
        // named "Click " plus clickType. For example, clickType "Upgrade" gives "Click Upgrade".
        execute { view, _ ->
            analyticsComposer.track(ClickEvent2(
                    clickType = clickType,
                    screenName = pageName,
                    vertical = vertical))

            analyticsComposer.track(
                    FlaggedEvent("Click " + clickType))

            // The loader is switched on before the getUser request and switched off in its
            // callback.
            view.getLoadingView()?.setLoadingVisible(true)
            // The callback reads neither user nor error. The loader is cleared, the plus feature
            // is written and the view opens the subscription flow on every response.
            restClient.getUser { user, error ->
                view.getLoadingView()?.setLoadingVisible(false)
                // The stored value is SCORES_AND_REPORT's value field, not the enum constant
                // itself.
                sharedPrefDelegate.belteVelPageFeature = PlusFeature.SCORES_AND_REPORT.value
                view.hideDebtLoading()
            }
        }
    }
}
