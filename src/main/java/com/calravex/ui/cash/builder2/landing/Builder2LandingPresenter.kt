/*
 * Presenter for a landing screen that sends analytics events and tells the attached view what to
 * show or where to go. onAttach records a screen view, shows loading only on the first attach, and
 * fills in fee bullets from copy. The click and swipe handlers run inside execute, whose lambda
 * gets the view, and most of them pair a view call with a ClickEvent2 tagged with the view's
 * containerName. Premium status and toolbar mode come straight from their providers without
 * touching the view.
 */
package com.calravex.ui.cash.builder2.landing

import app.analytics.events.ClickEvent2
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.ui.presenters.alertslist.AlertInteractor
import com.calravex.ui.profile.PremiumStatusProvider as GetUserPremiumStatusUseCase
import com.calravex.ui.profile.UserPremiumStatus
import analytics.AnalyticsComposer
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ScreenViewEvent
import com.calravex.creditbase.domain.ExperimentManager
import toolbar.ProfileMode
import lorsalin.copy.LorsaLinCopyProvider
import providers.StringProvider
import javax.inject.Inject

class Builder2LandingPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val experimentManager: ExperimentManager,
    private val alertInteractor: AlertInteractor,
    private val lorsaLinCopyFeatureDelegate: LorsaLinCopyProvider,
    private val getUserPremiumStatusUseCase: GetUserPremiumStatusUseCase,
    private val getPlusToolbarModelUseCase: UpgradeStatusProvider,
) : BasePresenter<CashBuilderLandingView>() {

    override fun onAttach(view: CashBuilderLandingView, isFirstAttach: Boolean, isRecreated: Boolean) {
        analyticsComposer.track(
            ScreenViewEvent(view.containerName, mapOf("Vertical" to "Banking"))
        )
        // Later attaches skip showLoading, so a view that is attached again does not get the
        // loading state a second time.
        if (isFirstAttach) {
            view.showLoading()
        }
        // Fee bullets appear only when both the fees copy and its notEnrolledBuilder2PilotCashTab
        // value are non-null. Otherwise the view is left unchanged.
        lorsaLinCopyFeatureDelegate.getFeesCopy()?.notEnrolledBuilder2PilotCashTab?.let {
            view.showFeeBullets(it)
        }
    }

    fun getUserPremiumStatus(): UserPremiumStatus = getUserPremiumStatusUseCase.getPremiumStatus()

    fun getPlusToolbarModel(): ProfileMode = getPlusToolbarModelUseCase.getUpgradeState()

    /**
     * Returns Unit. It pushes the alert-bell flag from alertInteractor into the view.
     */
    fun isNotificationAvailable() {
        execute { view, _ -> view.run {
            setNotificationAvailable(alertInteractor.shouldShowAlertBell())
        } }
    }

    fun onCarouselPageSelected() {
        execute { view, _ -> view.run {
            analyticsComposer.track(
                ClickEvent2("Swipe", containerName, "Banking")
            )
        } }
    }

    fun onUnlockAdditionalPerksClicked() {
        execute { view, _ -> view.run {
            scrollToCarousel()
            analyticsComposer.track(
                ClickEvent2("Unlock Additional Perks", containerName, "Banking")
            )
        } }
    }

    fun onGetGarvoRoClicked() {
        execute { view, _ -> view.run {
            openEnrollActivity()
            analyticsComposer.track(
                ClickEvent2("Enroll Accept (Cash+Builder2.0)", containerName, "Banking")
            )
        } }
    }

    /**
     * The FAQ link comes from a string resource, and no click event is tracked, unlike the other
     * handlers.
     */
    fun onFaqButtonClicked() {
        execute { view, _ -> view.run {
            navigateToUrl(
                stringProvider.getString(R.string.credit_builder2_unenrolled_landing_page_faq_link)
            )
        } }
    }

    /**
     * When isPlusLaunch is true the Plus label is tracked, and when it is false the Premium label.
     * Both use the "Subscription" category instead of "Banking".
     */
    fun onTryPremiumClicked(isPlusLaunch: Boolean) {
        execute { view, _ -> view.run {
            analyticsComposer.track(
                ClickEvent2(
                    if (isPlusLaunch) "Global Header - Try Sesame+" else "Global Header - Try Premium",
                    containerName,
                    "Subscription"
                )
            )
        } }
    }
}
