/*
 * Runs the coupon screen of the premium cancel flow, sitting between a PremiumCouponView and the
 * repositories behind it. loadModel pulls the page model from the injected page provider and
 * passes it to the view. attachView records the screen view, caches whether the user's plan is
 * over 14 and may show a notice for free-trial users. The redeem and cancel actions each show
 * loading, run a repository call on the IO dispatcher in the injected scope, and then either hide
 * loading and report success or show a server or default error message. Every view call goes
 * through executeWhen, and loadModel must run before model is read.
 */
package com.calravex.ui.credit.premium.cancel.coupon

import analytics.AnalyticsComposer
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import dispatchers.DispatchersProvider
import providers.LocalUserProvider
import providers.StringProvider
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.coupon.CouponRepository
import com.calravex.creditbase.domain.settings.SettingsRepository
import com.calravex.sdk.model.SaveTheSaleCouponPageModel
import com.calravex.util.extensions.orNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class PremiumCouponPresenter @Inject constructor(
    private val premiumCouponPageFeatureDelegate: PremiumCouponPageProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val localUserProvider: LocalUserProvider,
    private val settingsInteractor: SettingsRepository,
    private val stringProvider: StringProvider,
    private val couponInteractor: CouponRepository,
) : BasePresenter<PremiumCouponView>() {

    /**
     * Being lateinit, reading model before loadModel has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: SaveTheSaleCouponPageModel
    /**
     * Stays false until attachView sets it, and also stays false when there is no current user or
     * no premium plan info.
     */
    private var over14: Boolean = false

    /**
     * Calls attachView, which in turn calls the base onAttachFirst, so the base attach runs once
     * and is followed by the tracking and user checks.
     */
    override fun onAttachFirst(view: PremiumCouponView) {
        attachView(view)
    }

    fun getOver14() = over14

    fun loadModel() {
        model = premiumCouponPageFeatureDelegate.getCouponPageModel()
        executeWhen { it.showCouponPage(model) }
    }

    fun attachView(view: PremiumCouponView) {
        super.onAttachFirst(view)
        analyticsComposer.track(ScreenViewEvent("Premium Cancel - Coupon"))
        // Every missing link in the chain (user, plan info) falls back to false through the elvis
        // operator.
        over14 = localUserProvider.currentUser?.premiumPlanInfo?.isOver14() ?: false
        // The comparison with true keeps a null freeTrialPeriod from showing the notice.
        if (localUserProvider.currentUser?.premiumPlanInfo?.freeTrialPeriod == true) {
            executeWhen { it.showFreeTrialNotice() }
        }
    }
        /**
         * Uses the same screen name as the view event so clicks group with it, and the given click
         * type is sent as the single property.
         */
        fun trackClick(clickType: String) {
        analyticsComposer.track(
            ScreenEvent(
                "Premium Cancel - Coupon",
                "Click",
                mapOf("Click Type" to clickType),
            ),
        )
    }
    fun onCancelPremiumPlanClicked() {

        // The plan is cancelled as of the next billing date; without one only the default error is shown
        localUserProvider.currentUser?.premiumPlanInfo?.nextBillingDate?.let {
            executeWhen { view -> view.showCancelLoading() }
            coroutineScope.launch(dispatchersProvider.io()) {
                settingsInteractor.updateBirthDate(it)
                    .onSuccess {
                        executeWhen { view -> view.hideLoading() }
                        executeWhen { view -> view.onCancelPremiumPlanSuccess() }
                    }.onFailure { e ->
                        executeWhen { view -> view.showCancelError(e, stringProvider) }
                    }
            }
        } ?: executeWhen { it.showDefaultError(stringProvider) }
    }

    fun redeemCoupon(couponCode: String) {
        executeWhen { it.showRedeemLoading() }
        // The coupon code is passed through unchanged, so an empty or unformatted code reaches the
        // repository as it is.
        coroutineScope.launch(dispatchersProvider.io()) {
            couponInteractor.redeemCoupon(couponCode)
                .onSuccess {
                    // Loading is hidden before the success callback, so the view reacts with the
                    // spinner already gone.
                    executeWhen { view -> view.hideLoading() }
                    executeWhen { view -> view.onRedeemSuccess() }
                }.onFailure { e ->
                    executeWhen { view -> view.showRedeemError(e, stringProvider) }
                }
        }
    }

    private fun PremiumCouponView.showCancelError(
        e: Throwable,
        stringProvider: StringProvider,
    ) {
        hideLoading()
        // The server message is used only for a CalraVexException that carries one; anything
        // else falls back to the default string.
        val error = (e as? CalraVexException)?.serverError?.errorMessage.orNull()
        showMessage(error ?: stringProvider.getString(R.string.server_default_error))
    }

    private fun PremiumCouponView.showRedeemError(
        e: Throwable,
        stringProvider: StringProvider,
    ) {
        hideLoading()
        // This uses the same rule as showCancelError: the server message from a CalraVexException,
        // otherwise the default string.
        val error = (e as? CalraVexException)?.serverError?.errorMessage.orNull()
        this.showMessage(error ?: stringProvider.getString(R.string.server_default_error))
    }

    /**
     * If getLoadingView returns null the safe call skips it, so hiding and showing loading quietly
     * do nothing.
     */
    private fun PremiumCouponView.hideLoading() = getLoadingView()?.setLoadingVisible(false)

    private fun PremiumCouponView.showRedeemLoading() =
        getLoadingView()?.setLoadingVisible(true)

    private fun PremiumCouponView.showCancelLoading() =
        getLoadingView()?.setLoadingVisible(true)

    private fun PremiumCouponView.onRedeemSuccess() =
        onRedeemCouponSuccess()

    private fun PremiumCouponView.onCancelPremiumPlanSuccess() =
        onRedeemCouponFailure()

    /**
     * This is reached when the user, plan info or next billing date is missing and no request is
     * made.
     */
    private fun PremiumCouponView.showDefaultError(stringProvider: StringProvider) =
        showMessage(stringProvider.getString(R.string.server_default_error))


    private fun PremiumCouponView.showFreeTrialNotice() =
        showCouponError()
}
