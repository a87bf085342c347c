/*
 * Checks the custom card checkout form in a fixed order and returns the first failure as a Result
 * whose Throwable carries a localized message from string resources. Fields are trimmed before any
 * check, and a success returns the trimmed data. validate and invoke simply forward to
 * submitRecurlyCheckout.
 */
package com.calravex.creditbase.domain.subscriptions

import com.calravex.R
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.isAmexCard
import com.recurly.android.RecurlyValidator
import providers.StringProvider
import javax.inject.Inject

/**
 * Simple validator for the custom Recurly checkout form fields. Error messages come from
 * string resources.
 */
class RecurlyCheckoutFormValidator @Inject constructor(
    private val stringProvider: StringProvider
): RecurlyCheckoutSubmitter {

    override fun submitRecurlyCheckout(recurlyCheckoutFormData: RecurlyCheckoutFormData): Result<RecurlyCheckoutFormData> {

        val trimmed = recurlyCheckoutFormData.trimFields()

        if (!RecurlyValidator.validateCardNumber(trimmed.formCardNumber)) {
            return Result.failure(Throwable(stringProvider.getString(R.string.recurlycheckout_invalid_cardnumber)))
        }

        // A value in MM/YY form splits into month and year. Input with no slash yields one part
        // and fails the size check before index 1 is read, and any parts after a second slash are
        // ignored.
        val splitExpiryDate = trimmed.formCardExpiryDate.split("/")

        if (splitExpiryDate.size < 2
            || !RecurlyValidator.validateExpirationDate(splitExpiryDate[0], splitExpiryDate[1])
        ) {
            return Result.failure(Throwable(stringProvider.getString(R.string.recurlycheckout_invalid_expirydate)))
        }

        // A blank CVV and a wrong-length non-Amex CVV share one message, while a wrong-length Amex
        // CVV uses another. Amex cards need exactly 4 characters and other cards exactly 3.
        if (trimmed.formCardCVV.isBlank()) {
            return Result.failure(Throwable(stringProvider.getString(R.string.invalid_cvv)))
        } else if (isAmexCard(trimmed.formCardNumber)) {
            if (trimmed.formCardCVV.length != 4) {
                return Result.failure(Throwable(stringProvider.getString(R.string.recurlycheckout_invalid_cvv)))
            }
        } else if (trimmed.formCardCVV.length != 3) {
            return Result.failure(Throwable(stringProvider.getString(R.string.invalid_cvv)))
        }

        if (trimmed.formFirstName.isBlank()) {
            return Result.failure(Throwable(stringProvider.getString(R.string.recurlycheckout_invalid_firstname)))
        }

        if (trimmed.formLastName.isBlank()) {
            return Result.failure(Throwable(stringProvider.getString(R.string.recurlycheckout_invalid_lastname)))
        }

        // Passes any trimmed value of 5 or more characters; the characters themselves are not
        // checked.
        if (trimmed.formZip.isBlank() || trimmed.formZip.length < 5) {
            return Result.failure(Throwable(stringProvider.getString(R.string.recurlycheckout_invalid_zipcode)))
        }

        return Result.success(trimmed)
    }

    /**
     * The same checks under the names the checkout presenters call them by.
     */
    fun validate(recurlyCheckoutFormData: RecurlyCheckoutFormData): Result<RecurlyCheckoutFormData> =
        submitRecurlyCheckout(recurlyCheckoutFormData)

    operator fun invoke(recurlyCheckoutFormData: RecurlyCheckoutFormData): Result<RecurlyCheckoutFormData> =
        submitRecurlyCheckout(recurlyCheckoutFormData)
}
