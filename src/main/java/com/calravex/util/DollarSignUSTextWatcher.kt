/*
 * Reformats an editable field on every edit into a whole-dollar amount. It strips everything but
 * digits, caps the number, and writes it back through toThousandSeparators with an optional
 * leading "$". It then reports the number through CallBack. currentValue holds the last parsed
 * amount, or -1 when no digits remain.
 */
package com.calravex.util

import android.text.Editable
import android.text.TextWatcher

class DollarSignUSTextWatcher(
        private val callBack: CallBack? = null,
        private val maxDigits: Int = 6,
        private val maxValue: Int = 100000,
        private val useDollarSign: Boolean = true): TextWatcher {

    var currentValue: Int = 0
    private var isCursorRunning = false

    override fun afterTextChanged(editable: Editable?) {
        // clear() and append() below fire this watcher again; the flag makes that nested call
        // return at once, so the text is rewritten once per edit.
        if (isCursorRunning) return
        isCursorRunning = true
        editable?.apply {
            // Stripping non-digits also removes the sign and separators written last time, so the
            // formatted text can be parsed again on the next edit.
            val convertedDigitsToDollarsign = extractDigits(toString()).applyDollarSign()
            clear()
            append(convertedDigitsToDollarsign)
            callBack?.onGetCurrentValue(currentValue)
        }
        isCursorRunning = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    private fun extractDigits(str: String): String {
        val regex = "\\D+".toRegex() //matches anything but a digit
        return regex.replace(str, "")
    }

    private fun String.applyDollarSign(): String {
        val dollarsign = if(useDollarSign) "$" else ""
        return dollarsign + if (isNotEmpty()) {
            if (tryParseInt(this)) {
                currentValue = applyMaximumDigits(maxDigits, this)
                toThousandSeparators(currentValue)
            } else {
                // Drop leading digits until the rest fits into an Int
                var tempString = this
                // This branch first trims the value to what fits in an Int. For example,
                // "99999999999" loses two leading digits and becomes 999999999. maxValue and
                // maxDigits are then applied to the result.
                do {
                    tempString = tempString.drop(1)
                    if (tryParseInt(tempString)) {
                        currentValue = applyMaximumDigits(maxDigits, tempString)
                        toThousandSeparators(currentValue)
                    }
                } while (tempString.isNotEmpty() && !tryParseInt(tempString))
                toThousandSeparators(currentValue)
            }
        } else {
            // With no digits left, the field shows just the sign, or nothing, and the callback
            // receives -1.
            currentValue = -1
            ""
        }
    }

    /**
     * Caps at maxValue first; otherwise drops one trailing digit when the string is longer than
     * maxDigits. With the defaults, "1234567" becomes 100000, while "0000123" (123, under the cap
     * but seven characters) becomes "000012", that is 12.
     */
    private fun applyMaximumDigits(maxDigits: Int, str: String): Int {
        var newString = str
        if (newString.isNotEmpty()) {
            if (newString.toInt() > maxValue) {
                newString = maxValue.toString()
            } else if (newString.length > maxDigits) {
                newString = newString.dropLast(1)
            }
        }
        return newString.toInt()
    }

    interface CallBack {
        fun onGetCurrentValue(value: Int)
    }
}
