/*
 * Backs the cancel-pending premium reactivation screen. Every attach logs a screen view, but the
 * pending screen model is loaded from PremiumReactivateService only on the first attach. The view
 * reads the plan price, the next billing date and the consent disclaimer from the getters here. A
 * reactivate click shows loading, logs one or two click events and calls reactivateSubscription.
 * It then calls hideProgress on success or shows the default server error message on failure,
 * hiding loading in both cases.
 */
package com.calravex.ui.credit.reactivate

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.OrderConsentDisclaimerModel
import com.calravex.ui.credit.premium.reactivate.PremiumReactivateService
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import experiments.OrderConsentFeatureProvider
import org.joda.time.LocalDate
import providers.LocalUserProvider
import providers.StringProvider
import app.cashback.ResourceText
import javax.inject.Inject

class PremiumReactivateCancelPendingPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val premiumReactivateFeatureDelegate: PremiumReactivateService,
    private val localUserProvider: LocalUserProvider,
    private val orderConsentFeatureDelegate: OrderConsentFeatureProvider,
    private val stringProvider: StringProvider
) : BasePresenter<PremiumReactivateCancelPendingView>() {

    override fun onAttach(view: PremiumReactivateCancelPendingView, isFirstAttach: Boolean, isViewRecreated: Boolean) {
        super.onAttach(view, isFirstAttach, isViewRecreated)
        analyticsComposer.track(
            ScreenViewEvent(
                view.containerName,
                mapOf("Vertical" to "Subscription")
            )
        )
        // Loading only when isFirstAttach is true means getPendingModel is not called again when
        // the view is re-attached or recreated.
        if (isFirstAttach) {
            loadScreenModel()
        }
    }

    private fun loadScreenModel() {
        // A null model from getPendingModel is still passed on, so showPendingScreen receives null
        // instead of being skipped.
        execute { view, _ ->
            premiumReactivateFeatureDelegate.getPendingModel().also { model ->
                view.showPendingScreen(model?.screenModel)
            }
        }
    }

    fun getPlanPrice(): Double? = localUserProvider.currentUser?.premiumPlanInfo?.price?.toDouble()

    fun getNextBillingDate(): LocalDate = LocalDate.fromDateFields(
        localUserProvider.currentUser?.premiumPlanInfo?.nextBillingDate
    )

    fun getConsentDisclaimer(): OrderConsentDisclaimerModel? =
        orderConsentFeatureDelegate.loadModel()?.reactivateCancelPending

    fun onReactivateClick(consentedTo: String?, consentCheckboxText: String?) {
        execute { view, _ ->
            view.loadingView?.setLoadingVisible(true)
            trackClick("Buy Now")
            // The checkbox click is tracked only when a consent value is given, so a null
            // consentedTo logs just Buy Now.
            if (consentedTo != null) trackClick("Plus Reactivate Checkout Checkbox")
            premiumReactivateFeatureDelegate.reactivateSubscription(consentedTo, consentCheckboxText)
                .onSuccess {
                    view.loadingView?.setLoadingVisible(false)
                    view.hideProgress()
                }.onFailure {
                    view.loadingView?.setLoadingVisible(false)
                    view.getMessageView()?.showMessage(
                        ResourceText(stringProvider.getString(R.string.server_default_error))
                    )
                }
        }
    }

    fun trackClick(clickType: String) {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    clickType = clickType,
                    screenName = view.containerName,
                    vertical = "Subscription"
                )
            )
        }
    }
}
