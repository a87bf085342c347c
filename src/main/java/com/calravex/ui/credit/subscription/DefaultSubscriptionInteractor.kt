/*
 * Implements SubscriptionApi by passing each call to one of two repositories. Subscription
 * details, updates and agreements go to the subscriptions repository. Recurly checkout form calls
 * go to the checkout repository. Only updateSubscription adds behaviour of its own: after a
 * successful submit, it records the subscribed flag and refreshes current data.
 */
package com.calravex.ui.credit.subscription

import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.subscriptions.CheckoutRepository
import com.calravex.creditbase.domain.subscriptions.SubscriptionApi as SubscriptionsRepository
import com.calravex.sdk.model.API.AppSubscriptionResponse
import com.calravex.sdk.model.API.SaveAgreementsBodyRequest
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.ValidateCouponResponseModel
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.profile.CurrentDataUseCase
import javax.inject.Inject

class DefaultSubscriptionInteractor @Inject constructor(
    private val restClient: HTTPRestClient,
    private val recurlyRepository: CheckoutRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val sharedPrefDelegate: ProfileSettings,
    private val currentDataUseCase: CurrentDataUseCase
): SubscriptionApi {

    override suspend fun fetchSubscription(
        subscriptionCode: String?,
        subscription_uuid: String?
    ): Result<ValidateCouponResponseModel> = subscriptionsRepository.fetchSubscriptionDetails(subscriptionCode, subscription_uuid)

    /**
     * Returns the repository's Result unchanged.
     */
    override suspend fun updateSubscription(
        planCode: String?,
        subscription_uuid: String?,
        subscriptionCode: String?,
        autoRenew: Boolean?,
        recurlyToken: String?,
        couponCode: String?
    ): Result<AppSubscriptionResponse> {
        // The onSuccess block runs only on success, so a failed submit leaves the subscribed flag
        // and cached data as they were.
        return subscriptionsRepository.submitSubscription(planCode, subscription_uuid,
            subscriptionCode, autoRenew, recurlyToken, couponCode).onSuccess {
                // The flag is set before the refresh starts, so anything the refresh reads already
                // sees the user as subscribed.
                sharedPrefDelegate.setSubscribed(true)
            currentDataUseCase.refreshAll()
        }
    }

    /**
     * This is not part of SubscriptionApi and only returns whatever fetchSubscriptionStatus
     * yields.
     */
    suspend fun getAgreementsList() = subscriptionsRepository.fetchSubscriptionStatus()

    override suspend fun getRecurlyPurchaseToken(recurlyCheckoutFormData: RecurlyCheckoutFormData): Result<String> =
        recurlyRepository.submitCheckoutForm(recurlyCheckoutFormData)

    override suspend fun getRecurlyPlan(planCode: String): Result<String> = recurlyRepository.loadCheckoutForm(planCode)

    /**
     * This is not an override, so callers need this concrete class rather than SubscriptionApi.
     */
    suspend fun saveAgreements(saveAgreementsBodyRequest: SaveAgreementsBodyRequest) =
        subscriptionsRepository.saveAgreements(saveAgreementsBodyRequest)
}
