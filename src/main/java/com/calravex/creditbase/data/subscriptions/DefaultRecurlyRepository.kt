/*
 * Wraps a callback-based billing gateway in suspend functions that return Result instead of
 * throwing gateway errors. loadCheckoutForm requests a plan by code, and PlanCallback turns its
 * pricing into a display price through formatPrice. submitCheckoutForm may first fill in the
 * form's address, then builds a billing address and card request and asks the gateway for a token.
 * TokenCallback resumes with that token. Each callback resumes its continuation exactly once per
 * invocation, which ends the suspension.
 */
package com.calravex.creditbase.data.subscriptions

import billing.RecurlyGateway
import com.calravex.R
import com.calravex.creditbase.domain.subscriptions.CheckoutRepository
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.setAddressIfEmpty
import com.recurly.android.model.Address
import com.recurly.android.network.RecurlyError
import com.recurly.android.network.dto.PlanDTO
import com.recurly.android.network.dto.PlanPriceDTO
import com.recurly.android.network.request.CardPaymentRequest
import com.recurly.android.network.request.PlanRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class DefaultRecurlyRepository @Inject constructor(
    private val recurlyAPI: RecurlyGateway,
    private val stringProvider: StringProvider,
    private val localUserProvider: LocalUserProvider,
) : CheckoutRepository {
    /**
     * Suspends until PlanCallback resumes. Success carries the formatted price string, and every
     * failure carries an empty message.
     */
    override suspend fun loadCheckoutForm(planCode: String): Result<String> =
        suspendCoroutine { continuation ->
            recurlyAPI.getPlan(
                PlanRequest.Builder().setPlanCode(planCode).build(),
                PlanCallback(continuation, this)
            )
        }

    /**
     * Builds the string as symbol + unitAmount + the monthly suffix. The setup fee text is
     * appended only when setupFee > 0, so a fee of 0 leaves just the monthly price.
     */
    fun formatPrice(planPriceDTO: PlanPriceDTO) =
        planPriceDTO.symbol + planPriceDTO.unitAmount + stringProvider.getString(R.string.monthly_short) +
        (if (planPriceDTO.setupFee > 0) stringProvider.getFormattedString(R.string.price_setupfee, planPriceDTO.symbol + planPriceDTO.setupFee) else "")

    override suspend fun submitCheckoutForm(data: RecurlyCheckoutFormData): Result<String> =
        suspendCoroutine { continuation ->
            data.setAddressIfEmpty(localUserProvider)

            val address: Address = Address.Builder()
                .setPostalCode(data.formZip)
                .setCountry("US")
                .setState(data.formState)
                .setAddress1(data.formStreet)
                .setAddress2(data.formUnit)
                .setCity(data.formCity)
                .build()

            val cardRequest = CardPaymentRequest.Builder()
                .setFirstName(data.formFirstName)
                .setLastName(data.formLastName)
                .setNumber(data.formCardNumber)
                .setCvv(data.formCardCVV)
                .setExpirationMonth(data.formCardExpiryDate.split("/")[0].toInt())
                .setExpirationYear(data.formCardExpiryDate.split("/")[1].toInt())
                .setBillingAddress(address)
                .build()

            recurlyAPI.createToken(cardRequest, TokenCallback(continuation))
        }

    // Failures are delivered as Result values, not thrown
    private class TokenCallback(private val continuation: Continuation<Result<String>>) :
        RecurlyGateway.TokenListener {

        override fun onTokenSuccess(token: String) {
            continuation.resume(Result.success(token))
        }

        override fun onTokenFailure(error: RecurlyError?) {
            continuation.resume(Result.failure(Throwable(error?.errorMessage)))
        }
    }

    /**
     * Holds the repository only to reuse its formatPrice and its string resources.
     */
    private class PlanCallback(
        private val continuation: Continuation<Result<String>>,
        private val repository: DefaultRecurlyRepository,
    ) : RecurlyGateway.PlanListener {

        override fun onPlanFailure(error: RecurlyError?) {
            // The gateway's error details are dropped, and callers only see an empty message.
            continuation.resume(Result.failure(Throwable("")))
        }

        override fun onPlanSuccess(planDTO: PlanDTO) {
            // A plan without pricing is reported the same way as a failed request.
            if (planDTO.pricing != null) {
                continuation.resume(Result.success(repository.formatPrice(planDTO.pricing)))
            } else {
                continuation.resume(Result.failure(Throwable("")))
            }
        }
    }
}
