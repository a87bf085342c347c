/*
 * Implements the billing repository by forwarding each call to a billing API, a checkout
 * repository or an address validation use case, and returns their results unchanged.
 * updateCheckout is the only method that combines calls. It first submits the checkout form to get
 * a token string, then passes that token to fetchPlan. A failure in the first step stops it before
 * fetchPlan runs.
 */
package com.calravex.creditbase.domain.billing

import com.calravex.creditbase.data.profile.ValidateAddressUseCase
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.subscriptions.CheckoutRepository
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.GetBillingInfoResponse
import com.calravex.sdk.model.PurchasedCreditReport
import com.calravex.sdk.model.RecurlyCheckoutFormData
import javax.inject.Inject

class DefaultBillingInteractor @Inject constructor(
    private val billingRepository: BillingApi,
    private val recurlyRepository: CheckoutRepository,
    private val validateAddressUseCase: ValidateAddressUseCase,
) : BillingRepository {

    override suspend fun submitPayment(
        points: Double,
        includeFuzz: Boolean,
        provider: String?,
        recurlyPaymentVaulted: Boolean?,
        serializedTransaction: String?,
        nonce: String?,
    ): Result<PurchasedCreditReport> {
        // Arguments keep their order, and a success or failure Result from the API is returned as
        // is.
        return billingRepository.submitPayment(
            points,
            includeFuzz,
            provider,
            recurlyPaymentVaulted,
            serializedTransaction,
            nonce,
        )
    }

    override suspend fun updateSubscription(includePlus: Boolean, planCode: String?): Result<Any> {
        return billingRepository.updateSubscription(includePlus, planCode)
    }

    override suspend fun cancelSubscription(): Result<Any> {
        return billingRepository.cancelSubscription()
    }

    override suspend fun createCheckout(recurlyForm: RecurlyCheckoutFormData): Result<String> {
        // The success value is the token string that updateCheckout passes on to fetchPlan.
        return recurlyRepository.submitCheckoutForm(recurlyForm)
    }

    override suspend fun fetchPlan(planCode: String): Result<Any> {
        return billingRepository.fetchPlan(planCode)
    }

    override suspend fun getBillingInfo(): Result<GetBillingInfoResponse> {
        return billingRepository.getBillingInfo()
    }

    override suspend fun updateCheckout(recurlyForm: RecurlyCheckoutFormData): Result<Any> {
        val tokenResult = recurlyRepository.submitCheckoutForm(recurlyForm)
        // A failed or empty token result is passed on as a failure
        val token = tokenResult.getOrNull() as String?
        return if (token != null) {
            // The checkout token is used as the plan code argument, so the plan lookup depends on
            // the form submission succeeding first.
            billingRepository.fetchPlan(token)
        } else {
            // If submitting the form failed, its own exception is kept; the CalraVexException is
            // used only when the result has neither a value nor an exception.
            Result.failure(
                tokenResult.exceptionOrNull()
                    ?: CalraVexException(message = "Unknown error while flat mapping results"),
            )
        }
    }

    /**
     * This method has no override modifier, so callers can reach it only through the concrete
     * type, not through BillingRepository.
     */
    suspend fun validateAddress(address: Address): Result<Any> {
        return validateAddressUseCase(address)
    }
}
