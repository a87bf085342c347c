/*
 * Declares suspending billing calls for plan changes, cancellation, plan lookup, payment and
 * billing info, each reporting its outcome through Kotlin's Result.
 */
package com.calravex.creditbase.domain.billing

import com.calravex.sdk.model.GetBillingInfoResponse
import com.calravex.sdk.model.PurchasedCreditReport

/**
 * Matches BillingRepository without createCheckout and updateCheckout.
 */
interface BillingApi {

    suspend fun updateSubscription(isUpdate: Boolean, newPlanCode: String?): Result<Any>

    suspend fun cancelSubscription(): Result<Any>

    suspend fun fetchPlan(planCode: String): Result<Any>

    /**
     * Here the token parameter is named paymentToken, so calls that use named arguments through
     * this type must use that name.
     */
    suspend fun submitPayment(
        total: Double,
        isNewCard: Boolean,
        paymentToken: String?,
        isAutoPay: Boolean?,
        firstName: String?,
        lastName: String?,
    ): Result<PurchasedCreditReport>

    suspend fun getBillingInfo(): Result<GetBillingInfoResponse>
}
