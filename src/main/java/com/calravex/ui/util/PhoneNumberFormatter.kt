/*
 * Rewrites an EditText's contents after each edit into a (XXX) XXX-XXXX style phone number built
 * from at most ten digits, and keeps the cursor at the end.
 */
package com.calravex.ui.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PhoneNumberFormatter(
    private val editText: EditText
) : TextWatcher {
    /**
     * Set while rewriting s, because s.replace fires afterTextChanged again and this guard stops
     * that nested call.
     */
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null) return

        isFormatting = true

        val input = Regex("\\D").replace(s.toString(), "")

        val digits = if (input.length > 10) {
            input.take(10)
        } else {
            input
        }

        // For 1234567 this gives (123) 456-7; for 12 it gives (12, with no closing parenthesis.
        val formatted = buildString {
            val length = digits.length

            if (length > 0) {
                append("(")
                append(digits.take(minOf(3, length)))
            }

            if (length >= 4) {
                append(") ")
                append(digits.substring(3, minOf(6, length)))
            }

            if (length >= 7) {
                append("-")
                append(digits.substring(6))
            }
        }

        s.replace(0, s.length, formatted)

        editText.setSelection(s.length)

        isFormatting = false
    }
}
