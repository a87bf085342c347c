/*
 * Declares the subscription network calls: fetching a subscription, updating it, and getting a
 * Recurly plan and a purchase token, the last two returned as plain strings.
 */
package com.calravex.ui.credit.subscription

import com.calravex.sdk.model.API.AppSubscriptionResponse
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.ValidateCouponResponseModel

/**
 * Suspending methods: the result arrives as a Result.
 */
interface SubscriptionApi {
    suspend fun fetchSubscription(deviceId: String?, subscriptionType: String?): Result<ValidateCouponResponseModel>

    /**
     * Only subscriptionType has a default; the other arguments must be passed, though each of them
     * may be null.
     */
    suspend fun updateSubscription(
        deviceId: String?,
        csrf: String?,
        paymentTerm: String?,
        optInForImportantCreditNotices: Boolean?,
        productName: String?,
        subscriptionType: String? = null,
    ): Result<AppSubscriptionResponse>

    suspend fun getRecurlyPlan(planCode: String): Result<String>

    suspend fun getRecurlyPurchaseToken(recurlyCheckoutFormData: RecurlyCheckoutFormData): Result<String>
}
