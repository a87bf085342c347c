/*
 * Provides an amount entry field that takes its minimum and maximum from XML attributes. It
 * registers empty, minimum and maximum validations, and limits typing to unsigned decimal digits
 * through a DecimalDigitsInputFilter. The private AmountInputWatcher acts as both focus listener
 * and text watcher. While focused, the text is a "$"-prefixed plain number with two decimals. On
 * losing focus, it is rewritten through CurrencyUtils.formatCurrencyUsd. Every rewrite goes
 * through setTextUnfiltered, which lifts the digit filter for that single write.
 * setInputChangeManager can replace the watcher in both roles.
 */
package com.calravex.ui.views.form

import com.calravex.R
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import androidx.core.widget.TextViewCompat
import com.calravex.util.CurrencyUtils
import com.calravex.util.validation.DecimalDigitsInputFilter
import com.calravex.util.validation.EmptyInputViewValidation
import com.calravex.util.validation.MaxAmountInputViewValidation
import com.calravex.util.validation.MinAmountInputViewValidation
import java.util.Locale

class AmountTextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseFormTextInputView(context, attrs, defStyleAttr) {
    private val inputWatcher: AmountInputWatcher =
        AmountInputWatcher(this)
    private var minAmount = 0.0
    private val minValidation: MinAmountInputViewValidation = MinAmountInputViewValidation()
    private var maxAmount = 0.0
    private val maxValidation: MaxAmountInputViewValidation = MaxAmountInputViewValidation()

    init {
        // Missing attributes make both bounds 0.0. Styleable index 1 feeds the minimum and index 0
        // the maximum.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AmountTextInputView)
        minAmount = a.getFloat(1, 0f).toDouble()
        maxAmount = a.getFloat(0, 0f).toDouble()
        a.recycle()

        // The minimum and maximum validation objects are kept as fields, so the setters below can
        // update their bounds later without re-registering them.
        setValidation(EmptyInputViewValidation(), minValidation, maxValidation)
        setMinAmount(minAmount)
        setMaxAmount(maxAmount)

        val input = editText
        input.isFocusableInTouchMode = true
        // DigitsKeyListener.getInstance(false, true) allows no sign but does allow a decimal
        // point, so the keyboard cannot type "$" or ",". Only code adds those characters.
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        input.keyListener = DigitsKeyListener.getInstance(false, true)
        applyDigitsFilter(true)

        // One watcher instance serves as both listeners, so focus formatting and "$" prefixing
        // share the same view reference.
        input.onFocusChangeListener = inputWatcher
        input.addTextChangedListener(inputWatcher)

        isHintAnimationEnabled = true
    }

    fun getMinAmount(): Double {
        return minAmount
    }

    fun setMinAmount(minAmount: Double) {
        this.minAmount = minAmount
        minValidation.setMinAmount(minAmount)
    }

    fun getMaxAmount(): Double {
        return maxAmount
    }

    fun setMaxAmount(maxAmount: Double) {
        this.maxAmount = maxAmount
        maxValidation.setMaxAmount(maxAmount)
    }

    override fun setText(text: CharSequence) {
        super.setText(text)
    }

    /**
     * The formatted currency text would otherwise pass through the digit filter, so it is written
     * unfiltered.
     */
    fun setText(amount: Double) {
        val text: String = CurrencyUtils.formatCurrencyUsd(amount)
        this.setTextUnfiltered(text)
    }

    /**
     * Assigning filters replaces the whole array. Any other InputFilter on the EditText is dropped
     * each time this runs.
     */
    private fun applyDigitsFilter(applying: Boolean) {
        editText.filters = if (applying) {
            arrayOf<InputFilter>(
                DecimalDigitsInputFilter(5, 2, true)
            )
        } else {
            arrayOf()
        }
    }

    /**
     * The whole visible text, including any "$" or separators, goes to CurrencyUtils.parse.
     */
    fun getAmount(): Double {
        return CurrencyUtils.parse(inputText)
    }

    /**
     * T must implement both interfaces, so a single object fills both roles. The focus listener
     * slot is simply overwritten, but text watchers accumulate, so the default one has to be
     * removed.
     */
    fun <T> setInputChangeManager(customChangeManager: T)
            where T : OnFocusChangeListener, T : TextWatcher {
        val input = editText

        input.onFocusChangeListener = customChangeManager

        //Because otherwise both will be called
        input.removeTextChangedListener(inputWatcher)
        input.addTextChangedListener(customChangeManager)
    }

    fun setInputTextColor(color: Int) {
        editText.setTextColor(color)
    }

    fun setTextStyle(appearanceRes: Int) {
        TextViewCompat.setTextAppearance(editText, appearanceRes)
    }

    /**
     * InputFilters also run on setText, so the filter is taken off for this write only. Afterwards
     * exactly one DecimalDigitsInputFilter is installed again.
     */
    fun setTextUnfiltered(text: CharSequence) {
        applyDigitsFilter(false)
        super.setText(text)
        applyDigitsFilter(true)
    }

    private class AmountInputWatcher(private val view: AmountTextInputView) : OnFocusChangeListener, TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Shows the plain amount with two decimals while focused, and the currency format otherwise
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            val input = v as EditText

            val original = input.text.toString()
            if (TextUtils.isEmpty(original)) return  //If user didn't type any number, return

            if (hasFocus) {
                // Locale.US forces "." as the decimal separator. For example, a text that parses
                // to 1234.5 is written as "1234.50". onTextChanged then sees the view focused and
                // prefixes "$".
                val formatted = String.format(Locale.US, "%.2f", CurrencyUtils.parse(original))
                view.setTextUnfiltered(formatted)
            } else {
                // "$" and grouping separators are removed before parsing. While focused, the text
                // is usually the "$"-prefixed plain number.
                val numOnly = original.replace("[$,]".toRegex(), "")
                // For example, "$1,234.50" becomes "1234.50" and then 1234.5. Text that still does
                // not parse, such as "1.2.3", is left unchanged.
                val formattedNumber = numOnly.toDoubleOrNull() ?: return
                view.setTextUnfiltered(CurrencyUtils.formatCurrencyUsd(formattedNumber))
            }
        }

        override fun afterTextChanged(s: Editable) {
        }


        // Keeps a single leading "$" in front of the typed amount
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Rewrites happen only while focus is inside this view, so the currency text written
            // on blur is not touched here.
            if (view.hasFocus()) {
                val string = s.toString()
                if (string.contains("$")) {
                    // Cases: "$" alone is cleared, "12$3" becomes "$123", "5" becomes "$5", and
                    // "$5" is left as it is. Each rewrite calls onTextChanged again. Since the
                    // result is then empty or starts with "$", the recursion stops after one step.
                    if (string == "$") {
                        view.setTextUnfiltered("")
                    } else if (!string.startsWith("$")) {
                        val stripped = string.replace("$", "")
                        view.setTextUnfiltered("$$stripped")
                    }
                } else if (string.isNotEmpty()) {
                    view.setTextUnfiltered("$$s")
                }
            }
        }
    }


    companion object
}
