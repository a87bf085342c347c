/*
 * Declares the suspending billing operations: turning a checkout form into a token or updating it,
 * changing, cancelling or looking up a plan, paying, and reading billing info.
 */
package com.calravex.creditbase.domain.billing

import com.calravex.sdk.model.GetBillingInfoResponse
import com.calravex.sdk.model.PurchasedCreditReport
import com.calravex.sdk.model.RecurlyCheckoutFormData

interface BillingRepository {
    /**
     * Succeeds with the Recurly token made from the form.
     */
    suspend fun createCheckout(formData: RecurlyCheckoutFormData): Result<String>

    /**
     * Unlike createCheckout, success here carries an untyped Any, so no token string comes back.
     */
    suspend fun updateCheckout(formData: RecurlyCheckoutFormData): Result<Any>

    suspend fun updateSubscription(isUpdate: Boolean, newPlanCode: String?): Result<Any>

    suspend fun cancelSubscription(): Result<Any>

    suspend fun fetchPlan(planCode: String): Result<Any>

    /**
     * isAutoPay may be null, unlike isNewCard.
     */
    suspend fun submitPayment(
        total: Double,
        isNewCard: Boolean,
        token: String?,
        isAutoPay: Boolean?,
        firstName: String?,
        lastName: String?,
    ): Result<PurchasedCreditReport>

    suspend fun getBillingInfo(): Result<GetBillingInfoResponse>
}
