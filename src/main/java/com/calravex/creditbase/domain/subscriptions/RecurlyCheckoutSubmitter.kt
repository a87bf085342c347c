package com.calravex.creditbase.domain.subscriptions

import com.calravex.sdk.model.RecurlyCheckoutFormData

interface RecurlyCheckoutSubmitter {
    /**
     * Validates the checkout form: success carries the form data to submit, failure the first
     * field error.
     */
    fun submitRecurlyCheckout(formData: RecurlyCheckoutFormData): Result<RecurlyCheckoutFormData>
}
