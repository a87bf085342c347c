/*
 * Copies an income field's text into the given FormField after each edit. Empty text stores 0,
 * text that tryParseInt accepts is stored as an Int, and each of these marks the income as
 * updated. Any other text leaves the field unchanged.
 */
package com.calravex.ui.views

import android.text.Editable
import android.text.TextWatcher
import com.calravex.util.tryParseInt

class IncomeTextWatcher(private val mField: FormField?) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        if (editable.toString() == "") {
            mField!!.hasUpdatedIncome = true
            mField.moneyValueInt = 0
        } else if (tryParseInt(editable.toString())) {
            mField!!.hasUpdatedIncome = true
            mField.moneyValueInt = editable.toString().toInt()
        }
    }
}
