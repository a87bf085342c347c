/*
 * Declares suspend subscription calls that report through Result, with two exceptions:
 * fetchSubscriptionOptions returns nothing, and getSubscriptionModel is an ordinary call returning
 * a nullable model.
 */
package com.calravex.creditbase.domain.subscriptions

import com.calravex.sdk.model.API.SaveAgreementsBodyRequest
import com.calravex.sdk.model.GetSubscriptionModel
import com.calravex.sdk.model.API.AppSubscriptionResponse
import com.calravex.sdk.model.ValidateCouponResponseModel

interface SubscriptionApi {
    suspend fun fetchSubscriptionDetails(subscriptionId: String?, planId: String?): Result<ValidateCouponResponseModel>

    /**
     * All six parameters are nullable, so the signature leaves it to implementations to decide
     * which ones a submission needs.
     */
    suspend fun submitSubscription(
        planId: String?,
        token: String?,
        email: String?,
        rememberCard: Boolean?,
        firstName: String?,
        lastName: String?,
    ): Result<AppSubscriptionResponse>

    suspend fun updateSubscription(subscriptionId: String?, planId: String?, couponCode: String?): Result<Any>

    suspend fun fetchSubscriptionStatus(): Result<Any>

    suspend fun fetchSubscriptionOptions()

    suspend fun saveAgreements(body: SaveAgreementsBodyRequest): Result<Any>

    fun getSubscriptionModel(): GetSubscriptionModel?
}
