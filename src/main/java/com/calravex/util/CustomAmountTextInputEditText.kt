/*
 * An amount field that keeps the whole-dollar value in amount. While focused it shows raw digits
 * limited to 1..maxAmount; once focus leaves, it shows the value with a dollar sign and thousands
 * separators.
 */
package com.calravex.util

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import com.calravex.R
import com.google.android.material.textfield.TextInputEditText

class CustomAmountTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyle)
{
    var amount: Int = 0

    fun initView(maxAmount: Int, trackEvent: () -> Unit) {

        // This is the digit count of maxAmount: for 5000, log10 is 3.69, truncated to 3, plus 1
        // gives 4.
        val maxFilterDigits = Math.log10(maxAmount.toDouble()).toInt() + 1
        // Adds room for one comma per three digits and the dollar sign, so 4 digits allow 6
        // characters ("$5,000").
        val maxFilterDigitsWithCommas = maxFilterDigits + (maxFilterDigits / 3) + 1
        val view = this
        this.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                trackEvent()
                view.filters = arrayOf(InputFilter.LengthFilter(maxFilterDigits), MinMaxInputFilter(IntRange(1, maxAmount)))
                if (view.text.toString().isNotNullOrEmpty()) {
                    // Turns formatted text such as "$5,000" back into the stored digits "5000" so
                    // the user edits the number itself.
                    view.setText("${ amount }")
                }
            } else {
                if (view.text.toString().isNotNullOrEmpty()) {
                    // Widened before setText because input filters also apply to setText, so
                    // "$5,000" would otherwise be cut to the 4-digit limit.
                    view.filters = arrayOf(InputFilter.LengthFilter(maxFilterDigitsWithCommas))
                    view.setText(amount.toThousandSeparatorsWithDollarSign())
                }
            }
        }

        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // amount changes only for empty text or text that tryParseInt accepts; any other text
            // leaves the last value in place.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() == "") {
                    amount = 0
                } else if (tryParseInt(s.toString())) {
                    amount = s.toString().toInt()
                    // A parsed zero clears the field. That re-enters this callback with empty text
                    // and sets amount to 0.
                    if (!isAmountGreaterThanZero()) {
                        setText("")
                    }
                }
            }

        })
    }

    fun isAmountGreaterThanZero(): Boolean {
        return amount > 0
    }

}
