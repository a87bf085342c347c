/*
 * Reports an error when the parsed amount in a field is below a minimum that can be changed later,
 * putting the minimum with two decimals into a localized message in place of the amount key.
 */
package com.calravex.util.validation

import com.calravex.R
import com.calravex.ui.views.form.FormTextInputLayout
import com.calravex.util.CurrencyUtils
import com.calravex.util.validation.base.OnFocusLostInputViewValidation
import java.util.Locale

class MinAmountInputViewValidation(private var minAmount: Double = 0.0) : OnFocusLostInputViewValidation() {

    override fun validateText(formTextInputLayout: FormTextInputLayout, text: String): String? {

        // Empty text counts as zero, so it passes with the default minimum of 0.0.
        val amountValue = if (text.isEmpty()) {
            0.0
        } else {
            CurrencyUtils.parse(text)
        }

        return if (minAmount > amountValue) {
            val baseErrorMessage = formTextInputLayout.context.getString(R.string.error_min_amount)
            val amountKey = formTextInputLayout.context.getString(R.string.amount_key)

            // replace the value in base error
            val amountValue = String.format(Locale.US, "%.2f", minAmount)
            // A minimum of 5 becomes "5.00", with no currency sign, unlike the maximum check.
            baseErrorMessage.replace(amountKey, amountValue)
        } else {
            null
        }
    }

    fun setMinAmount(minAmount: Double) {
        this.minAmount = minAmount
    }
}
