/*
 * Reports an error when the parsed amount in a field exceeds a maximum that can be changed later,
 * putting the maximum, formatted as US currency, into a localized message.
 */
package com.calravex.util.validation

import com.calravex.R
import com.calravex.ui.views.form.FormTextInputLayout
import com.calravex.util.CurrencyUtils
import com.calravex.util.validation.base.OnFocusLostInputViewValidation

class MaxAmountInputViewValidation(private var maxAmount: Double = Double.MAX_VALUE) : OnFocusLostInputViewValidation() {

    override fun validateText(formTextInputLayout: FormTextInputLayout, text: String): String? {

        // Empty text counts as zero, so it passes unless the maximum is negative.
        val amountValue = if (text.isEmpty()) {
            0.0
        } else {
            CurrencyUtils.parse(text)
        }

        // An equal amount passes: with a maximum of 100.0, "100" passes and "100.01" fails.
        return if (maxAmount < amountValue) {
            val formattedMaxAmount = CurrencyUtils.formatCurrencyUsd(maxAmount)
            val baseErrorMessage = formTextInputLayout.context.getString(R.string.error_max_amount)
            val amountKey = formTextInputLayout.context.getString(R.string.amount_key)

            // replace the amount key in the base error with the formatted max amount
            baseErrorMessage.replace(amountKey, formattedMaxAmount)
        } else {
            null
        }
    }

    fun setMaxAmount(maxAmount: Double) {
        this.maxAmount = maxAmount
    }
}
