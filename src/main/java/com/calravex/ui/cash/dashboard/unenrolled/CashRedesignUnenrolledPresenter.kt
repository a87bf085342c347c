/*
 * Drives the cash screen shown to users who are not yet enrolled. On attach it initialises the
 * view, and on the first attach it builds a list of content items chosen by credit score and hands
 * them to showItems; a screen view is tracked on every attach. The enroll, bell, premium and swipe
 * handlers record click events through trackClick, and the enroll and FAQ handlers then ask the
 * view to navigate. The remaining public methods pass through premium status, upgrade state, alert
 * bell state and the user's premium flag from injected providers.
 */
package com.calravex.ui.cash.dashboard.unenrolled

import analytics.AnalyticsComposer
import lorsalin.copy.LorsaLinCopyProvider
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.presenters.alertslist.AlertInteractor
import com.calravex.ui.profile.PremiumStatusProvider
import com.calravex.util.extensions.isPremiumAccount
import config.keys.ExperimentFeatureReader
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import app.cash.unenrolled.AdditionalSesameCashPerksItem
import app.cash.unenrolled.BuildYourCreditItem
import app.cash.unenrolled.BuilderCentricCheckmarkItem
import app.cash.unenrolled.DisclaimerItem
import app.cash.unenrolled.HowItWorksItem
import app.cash.unenrolled.IntroducingSesameCashItem
import app.cash.unenrolled.JustSesameCashItem
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class CashRedesignUnenrolledPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val lorsaLinCopyFeatureDelegate: LorsaLinCopyProvider,
    private val getUserPremiumStatusUseCase: PremiumStatusProvider,
    private val alertInteractor: AlertInteractor,
    private val experimentManager: ExperimentsManager,
    private val restClient: HTTPRestClient,
    private val cbBuilder2GAFeatureDelegate: ExperimentFeatureReader,
    private val localUserProvider: LocalUserProvider,
    private val getPlusToolbarModelUseCase: UpgradeStatusProvider,
    private val stringProvider: StringProvider
)  : BasePresenter<CashRedesignUnenrolledView>() {

    /**
     * This is public and mutable; onAttach tags the screen view with it, while trackClick ignores
     * it and uses its own vertical parameter.
     */
    var vertical = "Banking"

    /**
     * Returns nothing. The result of alertInteractor.shouldShowAlertBell() is handed to the view
     * through execute.
     */
    fun isNotificationAvailable() {
        execute { view, _ ->
            view.setRefreshing(alertInteractor.shouldShowAlertBell())
        }
    }

    fun getUserPremiumStatus() = getUserPremiumStatusUseCase.getPremiumStatus()

    fun getPlusToolbarModel() = getPlusToolbarModelUseCase.getUpgradeState()

    override fun onAttach(
        view: CashRedesignUnenrolledView,
        isFirstAttach: Boolean,
        isPostConfigChange: Boolean
    ) {
        super.onAttach(view, isFirstAttach, isPostConfigChange)
        view.init()
        // Items are built only on the first attach, so a later attach keeps whatever the view
        // already shows and does not query the credit score again.
        if (isFirstAttach) {
            view.showItems(buildModules())
        }
        analyticsComposer.track(
            ScreenViewEvent(
                screenName = view.getContainerName(),
                additionalProperties = mapOf("Vertical" to vertical)
            )
        )
    }

    fun onGlobalHeaderBellClick() {
        trackClick("Global Header Notification Bell", "Subscription")
    }

    fun onEnrollCashBuilderCTAClick() {
        // The vertical here is Credit Builder, unlike the cash-only enroll path, which tags
        // Banking.
        trackClick("Enroll Accept (Cash+Builder2.0)", "Credit Builder")
        execute { view, _ ->
            view.openCashBuilderEnroll()
        }
    }

    fun onEnrollCashCTAClick() {
        trackClick("Enroll Accept (Cash)", "Banking")
        execute { view, _ ->
            view.openCashOnlyEnroll()
        }
    }

    fun onFaqButtonClicked() {
        // Opens a fixed help center address through the view; no click event is tracked for this
        // button.
        execute { view, _ ->
            view.navigateToUrl("https://help.example/hc/en-us/categories/1000000000-Cash")
        }
    }

    fun onTryPremiumClick() {
        trackClick(stringProvider.getString(R.string.click_type_global_header_try_premium), "Subscription")
    }

    fun trackClick(clickType: String, vertical: String) {
        // The event is built inside execute because the screen name comes from the view's
        // getContainerName.
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    clickType,
                    view.getContainerName(),
                    vertical
                )
            )
        }
    }

    fun trackSwipe(vertical: String) {
        // Swipes reuse the click event with the fixed type Swipe rather than a separate event.
        trackClick("Swipe", vertical)
    }

   private fun buildModules() : List<Any> {
        // This may be null; every module argument below is then null as well.
        val disclaimerModel  = cbBuilder2GAFeatureDelegate.cashUnenrolledFeature
        val moduleList = ArrayList<Any>()
        // A missing response or a missing creditScore counts as 0, which falls to the builder
        // list. For example, a score of 720 gives the three cash-centric items, and a null score
        // gives the six.
        val score = restClient.getDorbeRa()?.creditScore ?: 0
        // The comparison is strictly greater, so a score of exactly 650 also gets the six-item
        // builder list. The list order is the order handed to showItems.
        if (score > 650) {
             moduleList.add(IntroducingSesameCashItem(disclaimerModel?.introducingSesameCashModule))
             moduleList.add(HowItWorksItem(isCashCentric = true, disclaimerModel?.howItWorksModule))
             // The isCashCentric flag on HowItWorksItem and DisclaimerItem matches the branch:
             // true here, false in the builder list.
             moduleList.add(DisclaimerItem(isCashCentric = (true), disclaimerModule =  disclaimerModel?.disclaimerModule))
        } else {
            moduleList.add(BuildYourCreditItem(disclaimerModel?.buildYourCreditModule))
            moduleList.add(HowItWorksItem(isCashCentric = false, disclaimerModel?.howItWorksModule))
            moduleList.add(AdditionalSesameCashPerksItem(disclaimerModel?.additionalCashPerksModule))
            moduleList.add(BuilderCentricCheckmarkItem(disclaimerModel?.builderCentricCheckmarkModule))
            moduleList.add(JustSesameCashItem(disclaimerModel?.justSesameCashModule))
            moduleList.add(DisclaimerItem(isCashCentric = (false), disclaimerModule =  disclaimerModel?.disclaimerModule))
        }
        return moduleList
    }

    /**
     * Reads the flag from LocalUserProvider's current user, separately from getUserPremiumStatus,
     * which asks PremiumStatusProvider.
     */
    fun isPremiumAccount() = localUserProvider.getCurrentUser().isPremiumAccount
}
