/*
 * Implements SubscriptionApi mostly by forwarding each call to SubscriptionsNetworkDataSource and
 * returning its Result as is. The only state is cachedSubscription. Only fetchSubscriptionOptions
 * writes it and getSubscriptionModel reads it, so the fetch must complete before the getter can
 * return a model.
 */
package com.calravex.creditbase.data.subscriptions

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.subscriptions.SubscriptionApi
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.API.SaveAgreementsBodyRequest
import com.calravex.sdk.model.GetSubscriptionModel
import com.calravex.sdk.model.API.AppSubscriptionResponse
import com.calravex.sdk.model.ValidateCouponResponseModel
import providers.LocalUserProvider
import javax.inject.Inject

class DefaultSubscriptionsRepository @Inject constructor(
    private val networkDataSource: SubscriptionsNetworkDataSource,
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider
) : SubscriptionApi {

    private var cachedSubscription: GetSubscriptionModel? = null

    override suspend fun fetchSubscriptionDetails(
        couponCode: String?,
        planCode: String?
    ): Result<ValidateCouponResponseModel> = networkDataSource.validateCoupon(couponCode, planCode)

    override suspend fun fetchSubscriptionStatus(): Result<Any> =
        networkDataSource.getAgreementsList().mapCatching { it.agreements }

    override suspend fun saveAgreements(
        request: SaveAgreementsBodyRequest
    ): Result<Any> = networkDataSource.saveAgreements(request)

    override suspend fun submitSubscription(
        planId: String?,
        couponCode: String?,
        authNonce: String?,
        isAutoRenew: Boolean?,
        firstName: String?,
        zipCode: String?
    ): Result<AppSubscriptionResponse> = networkDataSource.postSubscription(
        planId, couponCode, authNonce, isAutoRenew, firstName, zipCode
    )

    override suspend fun fetchSubscriptionOptions() {
        // Cleared before any check, so a model from an earlier fetch cannot survive when there is
        // no user, the user was never premium, the request fails or the status does not match.
        cachedSubscription = null

        // With no current user nothing is requested and the cache stays null.
        localUserProvider.getCurrentUser()?.let { user ->
            if (user.previouslyPremiumAccount) {
                networkDataSource.getLatestSubscription()
                    .onSuccess { model ->
                        if (model.status.equals("INACTIVE", ignoreCase = true)
                            && model.billingEntity.equals("RECURLY", ignoreCase = true)
                        ) {
                            cachedSubscription = model
                            experimentManager.activateFeatureTest(Experiment.PREMIUMREACTIVATE_CANCEL_AND)
                        }
                    }
            }
        }
    }

    override suspend fun updateSubscription(
        subscriptionUUID: String?,
        planId: String?,
        couponCode: String?
    ): Result<Any> = networkDataSource.reactivateSubscription(subscriptionUUID, planId, couponCode)

    /**
     * Null until fetchSubscriptionOptions has found an inactive Recurly subscription.
     */
    override fun getSubscriptionModel(): GetSubscriptionModel? {
        return cachedSubscription
        }

}
