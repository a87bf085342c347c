/*
 * Keeps a bill-pay amount field in a dollar-prefixed form while the user types. beforeTextChanged
 * saves the old text, and afterTextChanged compares against it to drop a second trailing decimal
 * point, clear a lone dollar sign, turn a lone "." into a dollar-prefixed "0." and add the sign
 * when it is missing. onTextChanged marks the input view selected when its amount is non-zero and
 * notifies its amount listener.
 */
package com.calravex.ui.views

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.calravex.R

class BillPayAmountWatcher(private val view: BillPayAmountInputView) :
    TextWatcher, View.OnFocusChangeListener {

    /**
     * Text from just before the current edit, saved by beforeTextChanged for comparison in
     * afterTextChanged.
     */
    private var previousText: String = ""

    override fun afterTextChanged(editable: Editable?) {
        if (editable.isNullOrBlank()) return
        // A trailing "." is dropped only when the old text already had a dot and the text grew;
        // for example "$1.5" plus "." becomes "$1.5" again.
        if (previousText.contains('.') && editable.toString().endsWith('.') && editable.length > previousText.length) {
            view.binding.amountInputView.setTextUnfiltered(editable.toString().removeSuffix("."))
        } else if (editable.toString() == "$"){
            //Only the dollar sign is left
            view.binding.amountInputView.setTextUnfiltered("")
        } else if (editable.toString() == "."){
            view.binding.amountInputView.setTextUnfiltered(view.context.getString(R.string.common_dollar_sign) + "0")
            view.binding.amountInputView.setTextUnfiltered(view.context.getString(R.string.common_dollar_sign) + "0.")
        }else if (editable.startsWith('$').not()) {
            //The text lacks the leading "$"
            view.binding.amountInputView.setTextUnfiltered(view.context.getString(R.string.common_dollar_sign) + editable)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Selected state follows the parsed amount, so a field holding zero or nothing numeric is
        // shown unselected.
        view.isSelected = view.amount != 0.0
        view.onAmountChanged?.invoke()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }
}
