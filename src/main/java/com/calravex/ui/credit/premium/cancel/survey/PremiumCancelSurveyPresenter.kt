/*
 * Drives the premium cancellation reasons screen by tracking its view and clicks and deciding on
 * submit whether to cancel at once or check for a save-the-sale coupon first. For users who are
 * not premium pulse, submitCancellationReason activates the PREMIUMSAVETHESALECOUPON_AND
 * experiment, and any non-control variation goes through checkUserHasCurrentCoupon. That check
 * picks the over- or under-14 coupon identifier and fetches coupons on the IO dispatcher.
 * performCancellation passes the plan's nextBillingDate to settingsInteractor.updateBirthDate and
 * reports the outcome through the view. over14 is read once on first attach and is used only by
 * the coupon check.
 */
package com.calravex.ui.credit.premium.cancel.survey

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.coupon.CouponRepository
import com.calravex.creditbase.domain.settings.SettingsRepository
import com.calravex.creditbase.model.Experiment
import com.calravex.ui.credit.premium.cancel.coupon.PremiumCouponPageProvider
import com.calravex.util.hasActiveCoupon
import dispatchers.DispatchersProvider
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider

class PremiumCancelSurveyPresenter @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val analyticsComposer: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider,
    private val settingsInteractor: SettingsRepository,
    private val stringProvider: StringProvider,
    private val experimentManager: ExperimentsManager,
    private val couponInteractor: CouponRepository,
    private val premiumCouponPageFeatureDelegate: PremiumCouponPageProvider
) : BasePresenter<PremiumCancelSurveyView>() {

    /**
     * Stays false until onAttachFirst runs, so any earlier submission would use the under-14
     * coupon identifier.
     */
    private var over14 = false

    override fun onAttachFirst(view: PremiumCancelSurveyView) {
        super.onAttachFirst(view)

        initOver14(view)
    }

    private fun initOver14(view: PremiumCancelSurveyView) {
        val screenName = "Premium Cancel - reasons"
        analyticsComposer.track(ScreenViewEvent(screenName))

        // A missing user, missing plan info or null chain counts as not over 14.
        over14 = localUserProvider.getCurrentUser()?.premiumPlanInfo?.isOver14() ?: false
    }

    fun submitCancellationReason(cancellationReason: String) {
        val screenName = "Premium Cancel - reasons"
        analyticsComposer.track(ScreenEvent(screenName, "Click", hashMapOf(Pair("Click Type", "Submit"), Pair("Cancellation Reason", cancellationReason))))

        val user = localUserProvider.getCurrentUser()
        // With no current user this is false, so the experiment is skipped and performCancellation
        // then shows the default error because it finds no billing date.
        val isNotPremiumPulse = user != null && !user.isPremiumPulse()

        if (isNotPremiumPulse) {
            val experiment =
                Experiment.PREMIUMSAVETHESALECOUPON_AND

            experimentManager.activate(experiment)
            val variation = experimentManager.getVariation(experiment)

            // Only the variation name is compared. "control" falls through to immediate
            // cancellation, and every other name, including unexpected ones, goes to the coupon
            // check.
            if (variation.variationName != "control") {
                checkUserHasCurrentCoupon()
                return
            }
        }

        performCancellation()
    }

    private fun checkUserHasCurrentCoupon() {
        val couponModel = premiumCouponPageFeatureDelegate.getCouponPageModel()
        // For example, with over14 true the over14DollarsCoupon identifier is checked and the
        // under-14 one is ignored.
        val couponIdentifier = if (over14) couponModel.over14DollarsCoupon else couponModel.under14DollarsCoupon

        // An empty identifier skips the network fetch entirely and cancels straight away.
        if (couponIdentifier.isEmpty()) {
            performCancellation()
            return
        }

        executeWhen { view ->
            showLoadingForCoupon(view)
        }

        // Users who already hold the coupon are cancelled right away; a failed lookup also falls through to cancellation
        coroutineScope.launch(dispatchersProvider.io()) {
            // Loading is hidden before branching, so the spinner also clears when the result is a
            // survey error rather than a cancellation.
            couponInteractor.fetchCoupons().onSuccess {
                executeWhen { view ->
                    view.loadingView?.setLoadingVisible(false)
                }
                if (it.hasActiveCoupon(couponIdentifier)) {
                    performCancellation()
                } else {
                    executeWhen { view ->
                        view.showSurveyError()
                    }
                }
            }.onFailure {
                // Unlike the success branch, this branch calls performCancellation from inside the
                // executeWhen block.
                executeWhen { view ->
                    view.loadingView?.setLoadingVisible(false)
                    performCancellation()
                }
            }
        }
    }

    private fun showLoadingForCoupon(view: PremiumCancelSurveyView) {
        view.loadingView?.setLoadingVisible(true)
    }

    private fun performCancellation() {
        // If the user, plan info or nextBillingDate is missing, no request is made and only the
        // default server error is shown.
        localUserProvider.getCurrentUser()?.premiumPlanInfo?.nextBillingDate?.let {
            executeWhen { view ->
                showLoadingForCancellation(view)
            }

            coroutineScope.launch(dispatchersProvider.io()) {
                settingsInteractor.updateBirthDate(it).onSuccess {
                    executeWhen { view ->
                        view.loadingView?.setLoadingVisible(false)
                    }
                    // On success, loading is hidden first and then the view's showLoading is
                    // called as the completion signal.
                    executeWhen { view ->
                        view.showLoading()
                    }
                }.onFailure { error ->
                    executeWhen { view ->
                        view.loadingView?.setLoadingVisible(false)
                        // A failure with no message falls back to the server_default_error string.
                        view.showMessage(error.message ?: stringProvider.getString(R.string.server_default_error))
                    }
                }
            }

        } ?: executeWhen { view ->
            showCancellationError(view)
        }
    }

    private fun showLoadingForCancellation(view: PremiumCancelSurveyView) {
        view.loadingView?.setLoadingVisible(true)
    }

    private fun showCancellationError(view: PremiumCancelSurveyView) {
        view.showMessage(stringProvider.getString(R.string.server_default_error))
    }

    /**
     * Uses the same screen name as the other events in this class, so all of its events are
     * grouped under one name.
     */
    fun trackClick(clickType: String) {
        analyticsComposer.track(ScreenEvent("Premium Cancel - reasons", "Click", mapOf(Pair("Click Type", clickType))))
    }
}
