/*
 * Watches a fund-transfer amount field, using the text saved in beforeTextChanged to drop a second
 * decimal point typed at the end. It puts the dollar sign back when the field becomes blank. On
 * each change it updates the input view's selected state from the amount and notifies the amount
 * listener.
 */
package com.calravex.ui.views

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.calravex.R

class FundTransferAmountWatcher(private val view: FundTransferAmountInputView) :
    TextWatcher, View.OnFocusChangeListener {

    private var previousText: String = ""

    override fun afterTextChanged(editable: Editable?) {
        // Counts dots in the whole text, so "$2.0" plus "." gives two dots and is cut back to
        // "$2.0".
        if (previousText.contains('.') && editable.toString().endsWith('.') &&
            editable.toString().count { it == '.' } > 1
        ) {
            view.binding.amountInputView.setTextUnfiltered(editable.toString().removeSuffix("."))
        }
        // Checked separately from the dot rule, so clearing the field always leaves the
        // dollar-sign string in it rather than empty text.
        if (editable.isNullOrBlank()) {
            view.binding.amountInputView.setTextUnfiltered(view.context.getString(R.string.common_dollar_sign))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        view.isSelected = view.amount != 0.0
        view.onAmountChanged?.invoke()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }
}
