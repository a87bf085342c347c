/*
 * Runs the premium reactivation screen. On first attach it takes the cancel model from the feature
 * delegate and, if there is one, loads the stored billing info; if not, it sends the view straight
 * to checkout. Reactivation either calls updateSubscription directly with a given token, or first
 * checks a Recurly form, creates a checkout token and then passes that token to reactivatePremium.
 * Loaded billing info is kept in userBillingInfo, and error screens use it to prefill the form.
 * Each network call runs in coroutineScope on the IO dispatcher and reaches the view through
 * executeWhen.
 */
package com.calravex.ui.credit.premium.reactivate

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.billing.BillingInteractor
import com.calravex.creditbase.domain.subscriptions.RecurlyCheckoutFormValidator as ValidateRecurlyFieldsUseCase
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.PremiumReactivateCancelModel
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.UserBillingInfo
import com.calravex.ui.credit.subscription.SubscriptionApi
import com.calravex.util.buildThinfilePropertiesMap
import com.calravex.util.extensions.canPurchasePelriRo3BReport
import com.calravex.util.extensions.isPlus
import com.calravex.util.extensions.orNull
import analytics.AnalyticsComposer
import dispatchers.DispatchersProvider
import events.ActionEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import com.calravex.creditbase.domain.ExperimentManager
import com.calravex.creditbase.domain.ProfileSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider

class PremiumReactivatePresenter(
    private val localUserProvider: LocalUserProvider,
    private val reactivateCancelFeatureDelegate: DefaultPremiumReactivateFeatureDelegate,
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val billingInteractor: BillingInteractor,
    private val analyticsComposer: AnalyticsComposer,
    private val subscriptionInteractor: SubscriptionApi,
    private val experimentManager: ExperimentManager,
    private val stringProvider: StringProvider,
    private val sharedPrefDelegate: ProfileSettings,
    private val validateRecurlyFieldsUseCase: ValidateRecurlyFieldsUseCase
) : BasePresenter<PremiumReactivateView>() {

    /**
     * Set only in onAttachFirst when the delegate returns a model, so reactivatePremium and the
     * billing fetch throw UninitializedPropertyAccessException if they run after the delegate
     * returned null.
     */
    lateinit var model: PremiumReactivateCancelModel
    /**
     * Sent with the checkout click event and replaced by each trackPageView call, so a click is
     * tied to the last page viewed.
     */
    private var pageName = "3b existing billing checkout"
    /**
     * Filled only when getBillingInfo succeeds and left null when it fails, so a null value sends
     * the error screens to the local user's details.
     */
    var userBillingInfo: UserBillingInfo? = null
        private set

    override fun onAttachFirst(view: PremiumReactivateView) {
        super.onAttachFirst(view)
        val reactivateModel = reactivateCancelFeatureDelegate.getCancelModel()
        if (reactivateModel != null) {
            model = reactivateModel
            getUserBillingInfoAPI()
        } else {
            executeWhen { view -> view.showCheckout() }
        }
    }

    /**
     * Builds [UserBillingInfo] from the loaded billing info, falling back to the current local user's details.
     */
    private fun buildCurrentUserBillingInfo(): UserBillingInfo =
        localUserProvider.getCurrentUser()?.let { currentUser ->
            UserBillingInfo(
                firstName = userBillingInfo?.firstName ?: currentUser.firstName.orEmpty(),
                lastName = userBillingInfo?.lastName ?: currentUser.lastName.orEmpty(),
                zip = userBillingInfo?.zip ?: currentUser.primaryAddress?.zip.orEmpty()
            )
        } ?: UserBillingInfo()

    /**
     * When billing info was loaded it is returned as it is; otherwise the local user's name and
     * zip are used, or an empty UserBillingInfo when there is no current user.
     */
    private fun resolveBillingInfo(): UserBillingInfo =
        userBillingInfo ?: buildCurrentUserBillingInfo()

    /**
     * A null recurlyToken reaches updateSubscription unchanged; in that case a failure shows
     * showEmptyError instead of a message.
     */
    fun reactivatePremium(recurlyToken: String?) {
        executeWhen { view -> view.getLoadingView().setLoadingVisible(true) }

        coroutineScope.launch(dispatchersProvider.io()) {
            // A blank coupon is sent as null, so a coupon of "  " leaves the request without a
            // coupon.
            subscriptionInteractor.updateSubscription(
                model.slapiCode,
                recurlyToken,
                model.couponCode.takeUnless { it.isBlank() },
                true,
                null
            ).onSuccess {
                // Stored only after updateSubscription succeeds; a failure leaves the reactivated
                // flag as it was.
                sharedPrefDelegate.setReactivated(true)

                // With no current user the experiment step is skipped and the success flow goes
                // on.
                localUserProvider.getCurrentUser()?.let { user ->
                    if (user.canPurchasePelriRo3BReport()) {
                        experimentManager.activate(Experiment.PREMIUM_PELRIRO3B_AND)
                    }
                }
                sendPurchaseResultEvents()

                executeWhen { view ->
                    view.getLoadingView().setLoadingVisible(false)
                    view.showSuccess(model)
                }
            }.onFailure { throwable ->
                val errorMessage = (throwable as? CalraVexException)
                    ?.serverError
                    ?.errorMessage
                    .orNull() ?: stringProvider.getString(R.string.server_default_error)

                executeWhen { view ->
                    view.getLoadingView().setLoadingVisible(false)
                    if (recurlyToken == null) {
                        view.showEmptyError(resolveBillingInfo())
                    } else {
                        view.showError(resolveBillingInfo(), errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Validation runs on the caller's thread and opens no loading indicator, so a failure only
     * needs to show the error.
     */
    fun validateFormData(recurlyCheckoutFormData: RecurlyCheckoutFormData) {
        validateRecurlyFieldsUseCase(recurlyCheckoutFormData)
            .onSuccess { data ->
                getRecurlyPurchaseToken(data)
            }
            .onFailure { throwable ->
                executeWhen { view ->
                    view.showError(
                        resolveBillingInfo(),
                        throwable.message ?: stringProvider.getString(R.string.server_default_error)
                    )
                }
            }
    }

    private fun getRecurlyPurchaseToken(recurlyFormData: RecurlyCheckoutFormData) {
        executeWhen { view -> view.getLoadingView().setLoadingVisible(true) }

        // On success the loading indicator stays visible, because reactivatePremium sets it again
        // and hides it when its own request ends.
        coroutineScope.launch(dispatchersProvider.io()) {
            billingInteractor.createCheckout(recurlyFormData)
                .onSuccess { recurlyToken ->
                    reactivatePremium(recurlyToken)
                }.onFailure { throwable ->
                    executeWhen { view ->
                        view.getLoadingView().setLoadingVisible(false)
                        view.showError(
                            resolveBillingInfo(),
                            throwable.message ?: stringProvider.getString(R.string.server_default_error)
                        )
                    }
                }
        }
    }

    /**
     * Runs once per first attach and only when a cancel model exists, so model is always set by
     * the time either callback reads it.
     */
    private fun getUserBillingInfoAPI() {
        executeWhen { view -> view.getLoadingView().setLoadingVisible(true) }

        coroutineScope.launch(dispatchersProvider.io()) {
            billingInteractor.getBillingInfo()
                .onSuccess { response ->
                    userBillingInfo = response.billingInfo

                    executeWhen { vc ->
                        vc.getLoadingView().setLoadingVisible(false)
                        // A null second argument is passed because the loaded info is already
                        // stored; the failure branch passes details built from the local user
                        // instead.
                        vc.showBillingInfo(model, null)
                    }
                }.onFailure {
                    executeWhen { view ->
                        view.getLoadingView().setLoadingVisible(false)
                        // userBillingInfo is still null here, so every field comes from the local
                        // user, or is empty when there is no user.
                        view.showBillingInfo(model, buildCurrentUserBillingInfo())
                    }
                }
        }
    }

    /**
     * Returns false when no user is signed in.
     */
    fun isPlusUser(): Boolean {
        val currentUser = localUserProvider.getCurrentUser()
        return currentUser != null && currentUser.isPlus()
    }

    fun trackCheckoutReactivateClick() {
        analyticsComposer.track(ClickEvent2("Checkout - Reactivate", pageName, "Subscription"))
    }

    fun trackPageView(pageName: String) {
        this.pageName = pageName
        analyticsComposer.track(
            ScreenViewEvent(
                pageName,
                mapOf(
                    "Vertical" to "Subscription"
                )
            )
        )
    }

    /**
     * The two fixed properties are put in first, so a key with the same name from
     * buildThinfilePropertiesMap overwrites them through putAll.
     */
    private fun sendPurchaseResultEvents() {
        val purchaseResultMap = hashMapOf<String, Any>(
            "Purchase Result" to "Success",
            "Vertical" to "Subscription",
        )

        purchaseResultMap.putAll(buildThinfilePropertiesMap(sharedPrefDelegate, localUserProvider))
        analyticsComposer.track(
            ScreenEvent(
                "Premium LP",
                "Subscription Purchase Result",
                purchaseResultMap
            )
        )

        // A separate action event follows the screen event and carries no properties.
        analyticsComposer.track(ActionEvent("Subscription Purchase Result Success"))
    }
}
