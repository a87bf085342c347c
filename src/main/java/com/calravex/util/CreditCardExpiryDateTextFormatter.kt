package com.calravex.util

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a card expiry field in MM/YY form as the user types: digits only, at most four, with a
 * slash after the month.
 */
class CreditCardExpiryDateTextFormatter : TextWatcher {

    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable) {
        if (isFormatting) return
        val digits = editable.filter { it.isDigit() }.take(4).toString()
        val formatted = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
        if (formatted != editable.toString()) {
            isFormatting = true
            editable.replace(0, editable.length, formatted)
            isFormatting = false
        }
    }
}
