/*
 * Configures GenericFormFieldView instances for a mortgage calculator form by passing a filled
 * GenericFormFieldView.Builder to applyBuilder. It builds two whole-number money fields, a term
 * selector filled from a string-array resource, and a decimal interest-rate field. Each
 * text-change callback is handed on to the caller so it can recompute on every edit.
 * getTermYearsIntValue reads the term selector's current text back as a number of years.
 */
package com.calravex.util.extensions

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.calravex.R
import com.calravex.ui.views.GenericFormFieldView
import com.calravex.util.validation.DecimalDigitsInputFilter

/**
 * Differs from buildHomePrice only by the extra withAllowZeroValues(true) call; both use the money
 * text watcher and cap input with withMaxLengthMoneyField(9).
 */
fun GenericFormFieldView.buildDownPayment(context: Context, onTextChanged: () -> Unit) {
    applyBuilder(
        GenericFormFieldView.Builder()
            .withGenericFormType(GenericFormFieldView.GenericFormType.TEXT)
            .withInputType(InputType.TYPE_CLASS_NUMBER)
            .withLabel(context.getString(R.string.down_payment))
            .withMaxLengthMoneyField(9)
            .withThousandsSeparator(true)
            .withMoneyIcon(true)
            .withUseMoneyValueTextWatcher(true)
            .withOnTextChanged { onTextChanged.invoke() }
            .withAllowZeroValues(true)
    )
}

fun GenericFormFieldView.buildHomePrice(context: Context, onTextChanged: () -> Unit) {
    applyBuilder(
        GenericFormFieldView.Builder()
            .withGenericFormType(GenericFormFieldView.GenericFormType.TEXT)
            .withInputType(InputType.TYPE_CLASS_NUMBER)
            .withLabel(context.getString(R.string.home_price))
            .withMaxLengthMoneyField(9)
            .withThousandsSeparator(true)
            .withMoneyIcon(true)
            .withUseMoneyValueTextWatcher(true)
            .withOnTextChanged { onTextChanged.invoke() }
    )
}
fun GenericFormFieldView.buildHomeCalculatorTerms(context: Context) {
    applyBuilder(
        GenericFormFieldView.Builder()
            .withGenericFormType(GenericFormFieldView.GenericFormType.SELECTOR)
            .withLabel(context.getString(R.string.terms))
            .withSelectorList(context.resources.getStringArray(R.array.mortgage_calculator_terms).toList())
    )
}

/**
 * Only an exact match with the mortgage_calculator_15 string yields 15; any other selector text,
 * including an empty or unexpected one, falls back to 30.
 */
fun GenericFormFieldView.getTermYearsIntValue(): Int {
    return if (getDropdownSpinnerText() != context.getString(R.string.mortgage_calculator_15)) {
        30
    } else {
        15
    }
}

/**
 * onTextChange may be null and is passed through unchanged; startValue may also be null, and
 * IME_ACTION_DONE gives the keyboard a Done action.
 */
fun GenericFormFieldView.buildInterestRate(context: Context, onTextChange: (() -> Unit)?, startValue: Double?) {
    applyBuilder(
        GenericFormFieldView.Builder()
            .withGenericFormType(GenericFormFieldView.GenericFormType.TEXT)
            .withInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .withLabel(context.getString(R.string.interest_rate_camelcase))
            .withInputFilterArray(arrayOf<InputFilter>(DecimalDigitsInputFilter(2, 2, false)))
            .withUseDefaultTextWatcher(true)
            .withOnTextChanged(onTextChange)
            .withImeOptions(EditorInfo.IME_ACTION_DONE)
            .withStartValueDouble(startValue)
    )
}
