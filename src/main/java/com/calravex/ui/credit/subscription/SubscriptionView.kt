/*
 * Lists what a subscription presenter can tell its screen: landing page models to show, plan and
 * coupon results, Recurly checkout steps, purchase outcome and tracking, server errors, the
 * exit-intent dialog and closing.
 */
package com.calravex.ui.credit.subscription

import app.ui.base.LoadingScreen
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.PremiumLPStackedModel
import com.calravex.sdk.model.PremiumLandingPageModel
import com.calravex.sdk.model.User
import com.calravex.sdk.model.UserBillingInfo
import com.calravex.sdk.model.ValidateCouponResponseModel

/**
 * The screen that Subscription's presenter drives.
 */
interface SubscriptionView : LoadingScreen {
    /**
     * Takes only success or failure; no reason for the outcome reaches the screen through this
     * call.
     */
    fun trackPurchaseResult(isSuccess: Boolean)

    fun closeScreen()

    fun onPurchaseSuccess()

    fun openCheckout()

    fun markModelLoading()

    fun proceedToCheckout(userId: String)

    fun onServerError(error: ServerError)

    fun showExitIntentDialog(profile: DorbeRa?, bodyText: String, userId: String, isFreeTrialAvailable: Boolean)

    fun onPremiumLandingPageModelGet(model: PremiumLandingPageModel)

    fun onPremiumStackedModelGet(premiumLPStackedModel: PremiumLPStackedModel)

    fun showRecurlyPlanError()

    /**
     * billingInfo is nullable, so the checkout has to open without stored billing details too.
     */
    fun showRecurlyCheckout(recurlySKU: String, price: String, billingInfo: UserBillingInfo?)

    fun showCouponResult(result: ValidateCouponResponseModel)

    fun resetCheckoutView()

    fun onPlanSelected(planId: String?)

    /** The deep link's path (without its query) becomes the screen's deep link. */
    fun navigateToPath(path: String?)

    fun onCouponInvalid()

    fun setPurchaseEnabled(enabled: Boolean)

    fun updateScreenContent(user: User)

    fun onTokenReady()
}
