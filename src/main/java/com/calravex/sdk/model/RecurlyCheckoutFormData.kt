/*
 * Holds card, name, billing address and plan fields from a checkout form. Name, address and
 * validation fields are mutable so extension functions can fill them in place, while trimFields
 * returns a cleaned copy instead.
 */
package com.calravex.sdk.model

/**
 * Card fields and the plan code are read-only. Address fields default to empty strings, which
 * setAddressIfEmpty treats as unset.
 */
data class RecurlyCheckoutFormData(
    val formCardNumber: String,
    val formCardExpiryDate: String,
    val formCardCVV: String,
    var formFirstName: String,
    var formLastName: String,
    var formZip: String = "",
    val slapiPlanCode: String,
    val updateSubscriptionBilling: Boolean = false,
    val couponCode: String = "",
    var formState: String = "",
    var formCity: String = "",
    var formStreet: String = "",
    var formUnit: String = "",
    val updateBillingAddress: Boolean = false,
    var isAddressValidated: Boolean = false
) {
    // Returns a copy with trimmed form fields; couponCode is reset to its default.
    fun trimFields(): RecurlyCheckoutFormData {
        // Only the String form fields are trimmed; the plan code and both update flags pass
        // through unchanged.
        return RecurlyCheckoutFormData(
            formCardNumber = this.formCardNumber.trim(),
            formCardExpiryDate = this.formCardExpiryDate.trim(),
            formCardCVV = this.formCardCVV.trim(),
            formFirstName = this.formFirstName.trim(),
            formLastName = this.formLastName.trim(),
            formZip = this.formZip.trim(),
            slapiPlanCode = this.slapiPlanCode,
            updateSubscriptionBilling = this.updateSubscriptionBilling,
            formState = this.formState.trim(),
            formCity = this.formCity.trim(),
            formStreet = this.formStreet.trim(),
            formUnit = this.formUnit.trim(),
            updateBillingAddress = this.updateBillingAddress,
            isAddressValidated = this.isAddressValidated
        )
    }
}
