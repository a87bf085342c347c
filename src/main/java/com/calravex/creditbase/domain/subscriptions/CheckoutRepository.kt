/*
 * Two suspend calls, keyed by plan id and by form data, each returning a string inside Result.
 */
package com.calravex.creditbase.domain.subscriptions

import com.calravex.sdk.model.RecurlyCheckoutFormData

interface CheckoutRepository {
    suspend fun loadCheckoutForm(planId: String): Result<String>

    suspend fun submitCheckoutForm(formData: RecurlyCheckoutFormData): Result<String>
}
