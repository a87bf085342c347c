/*
 * Builds a labelled form field that is either a free-text input or a dropdown selector, configured
 * in one pass from a Builder. applyBuilder copies the builder's values into the view's fields and
 * then runs the apply steps in a fixed order. Optional text watchers track an integer in valueInt
 * and notify onTextChanged. For thousand-separated money fields, a focus listener swaps between
 * plain and formatted text. Values are read through getText, getIntValue, getDoubleValue and
 * getDropdownSpinnerText, with -1 marking no usable number.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RelativeLayout
import app.binding.JaldelinFormFieldBinding
import com.calravex.R
import com.calravex.util.to2Decimals
import com.calravex.util.toThousandSeparators
import com.calravex.util.tryParseDouble
import com.calravex.util.tryParseInt

class GenericFormFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: JaldelinFormFieldBinding by lazy {
        JaldelinFormFieldBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Written only by numericTextWatcher. -1 means nothing parsed yet, blank text sets it to 0,
     * and text that neither parses nor is blank keeps the last value.
     */
    var valueInt = -1
    var startValueDouble: Double? = null
    var onTextChanged: (() -> Unit)? = null

    var label = ""
    var genericFormType: GenericFormType = GenericFormType.TEXT

    var inputType = InputType.TYPE_CLASS_TEXT

    /**
     * -1 keeps the EditText's own IME options; any other value is applied as is.
     */
    var imeOptions: Int = -1

    /**
     * -1 turns off both the length limit and the focus-based separator formatting in
     * applyMaxLength.
     */
    var maxLengthMoneyField = -1

    private lateinit var dropdownAdapter: ArrayAdapter<String>

    var inputFilterArray: Array<InputFilter>? = null

    var moneyIcon = false

    var selectorList: List<String>? = null

    var thousandsSeparator: Boolean = false

    var useDefaultTextWatcher = false

    var useMoneyValueTextWatcher = false

    var allowZeroValues = false

    fun applyBuilder(builder: Builder) {

        this.genericFormType = builder.genericFormType
        this.inputType = builder.inputType
        this.label = builder.label
        this.inputFilterArray = builder.inputFilterArray
        this.maxLengthMoneyField = builder.maxLengthMoneyField
        this.thousandsSeparator = builder.thousandsSeparator
        this.moneyIcon = builder.moneyIcon
        this.selectorList = builder.selectorList
        this.onTextChanged = builder.onTextChanged
        this.useDefaultTextWatcher = builder.useDefaultTextWatcher
        this.useMoneyValueTextWatcher = builder.useMoneyValueTextWatcher
        this.imeOptions = builder.imeOptions
        this.startValueDouble = builder.startValueDouble
        this.allowZeroValues = builder.allowZeroValues

        // Order matters here. applyMaxLength runs after applyFilters, so when a max length is set
        // it replaces the filter array with a single LengthFilter. applyStartValue runs last,
        // after the watchers are attached, so the prefilled text already reaches them and
        // onTextChanged.
        applyFormType()
        applyInputType()
        applyLabel()
        applyFilters()
        applyMaxLength()
        applyMoneyIcon()
        applySelectorList()
        // If both watcher flags are on, both watchers are attached and onTextChanged runs twice
        // per edit.
        attachDefaultWatcher()
        attachNumericWatcher()
        applyImeOptions()
        applyStartValue()
    }

    private fun applyImeOptions() {
        if (imeOptions != -1) {
            binding.formEditText.imeOptions = imeOptions
        }
    }

    private fun applyLabel() {
        binding.formLabel.text = label
        // The label also serves as the accessibility description of the input.
        binding.formEditText.contentDescription = label
    }

    private fun attachDefaultWatcher() {
        if (useDefaultTextWatcher) {
            binding.formEditText.addTextChangedListener(defaultTextWatcher)
        }
    }

    private fun applyInputType() {
        binding.formEditText.inputType = this.inputType
    }

    private fun applySelectorList() {
        // Runs regardless of genericFormType. A new adapter is created on each call, and
        // dropdownAdapter is initialized only here.
        selectorList?.let {
            binding.formDropdownSpinner.visibility = View.VISIBLE
            binding.formDialogSpinner.visibility = View.GONE
            dropdownAdapter = DropdownAdapter(context)
            dropdownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            dropdownAdapter.addAll(it)
            binding.formDropdownSpinner.apply {
                adapter = dropdownAdapter
            }
        }
    }

    private fun applyMaxLength() {
        if (maxLengthMoneyField != -1) {
            binding.formEditText.filters = arrayOf(InputFilter.LengthFilter(maxLengthMoneyField))
            if(thousandsSeparator) {
                // The focus listener is installed only with both a length limit and separators, so
                // other money fields never reformat on focus change.
                binding.formEditText.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
                    onFocusChanged(view, hasFocus)
                }
            }
        }
    }

    /**
     * Shows the plain value while the field is focused and the value with thousand separators
     * otherwise; the longer limit leaves room for the separators.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        // Example with maxLengthMoneyField 9: when focused, the limit is 9 and the text becomes
        // the bare valueInt. When unfocused, the limit is 9 + 9 / 3 = 12. A negative valueInt
        // leaves the text as typed.
        if (hasFocus) {
            binding.formEditText.filters = arrayOf(InputFilter.LengthFilter(maxLengthMoneyField))
            if(valueInt >= 0) {
                binding.formEditText.setText(valueInt.toString())
            }
        } else {
            binding.formEditText.filters = arrayOf(InputFilter.LengthFilter(maxLengthMoneyField + maxLengthMoneyField / 3))
            if(valueInt >= 0) {
                binding.formEditText.setText(toThousandSeparators(valueInt))
            }
        }
    }

    private fun applyFormType() {
        // Each of the two enum values has a branch, which shows one of the two layouts and hides
        // the other.
        if (genericFormType == GenericFormType.TEXT) {
            binding.spinnerLayout.visibility = View.GONE
            binding.editTextLayout.visibility = View.VISIBLE
        } else if (genericFormType == GenericFormType.SELECTOR) {
            binding.spinnerLayout.visibility = View.VISIBLE
            binding.editTextLayout.visibility = View.GONE
        }
    }

    private fun applyFilters() {
        inputFilterArray?.let {
            binding.formEditText.filters = it
        }
    }

    private fun applyMoneyIcon() {
        // Only ever shows the symbol; a false flag leaves the layout's visibility unchanged.
        if (moneyIcon) {
            binding.incomeSymbolTextView.visibility = View.VISIBLE
        }
    }

    fun getText(): String {
        return binding.formEditText.text.toString()
    }

    fun getEditText(): EditText {
        return binding.formEditText
    }

    /**
     * The cases are checked in order. With allowZeroValues, an unset value (-1) reads as 0. With
     * separators, the tracked valueInt is returned, which stays -1 unless numericTextWatcher is
     * attached. Otherwise the raw text is parsed, so text 1500 gives 1500 and unparseable text
     * gives -1.
     */
    fun getIntValue(): Int {
        return when {
            allowZeroValues && valueInt == -1 -> 0
            thousandsSeparator -> valueInt
            tryParseInt(getText()) -> getText().toInt()
            else -> -1
        }
    }

    private fun applyStartValue(){
        startValueDouble?.let {
            // Only values above -1 prefill, so both the builder default of -1.0 and null leave the
            // field empty.
            if(it > -1) binding.formEditText.setText(to2Decimals(it))
        }
    }

    /**
     * TextWatcher that only notifies onTextChanged after each change
     */
    private val defaultTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            onTextChanged?.invoke()
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    }

        /**
         * Custom textWatcher to get a numeric value without decimals on a String
         */
        private val numericTextWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Parsable text updates valueInt and blank text counts as 0. Any other text keeps
                // the previous value, yet onTextChanged fires in every case.
                if(tryParseInt(editable.toString())) {
                    valueInt = editable.toString().toInt()
                } else if(editable.toString().isBlank()){
                    valueInt = 0
                }
                onTextChanged?.invoke()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        }

    private fun attachNumericWatcher() {
        if (useMoneyValueTextWatcher) {
            binding.formEditText.addTextChangedListener(numericTextWatcher)
        }
    }

    fun getDropdownSpinnerText(): String {
        return binding.formDropdownSpinner.selectedItem.toString()
    }

    fun getDoubleValue(): Double {
        // The check runs on the raw text, including any separators shown while unfocused, and -1.0
        // marks text that tryParseDouble rejects.
        return if(tryParseDouble(getText())){
            getText().toDouble()
        }else -1.0
    }

    /**
     * Holds every option that applyBuilder copies. Each with-method sets one value and returns the
     * same builder for chaining. As a data class with an Array property, its equality compares
     * that array by reference.
     */
    data class Builder(
        var genericFormType: GenericFormType = GenericFormType.TEXT,
        var inputType: Int = InputType.TYPE_CLASS_TEXT,
        var label: String = "",
        var inputFilterArray: Array<InputFilter>? = null,
        var maxLengthMoneyField: Int = -1,
        var thousandsSeparator: Boolean = false,
        var moneyIcon: Boolean = false,
        var selectorList: List<String>? = null,
        var onTextChanged: (() -> Unit)? = null,
        var useDefaultTextWatcher: Boolean = false,
        var useMoneyValueTextWatcher: Boolean = false,
        var imeOptions: Int = -1,
        var startValueDouble: Double? = -1.0,
        var allowZeroValues: Boolean = false
    ) {

        //region Setters
        fun withGenericFormType(genericFormType: GenericFormType) =
                apply { this.genericFormType = genericFormType }

        fun withInputType(inputType: Int) =
                apply { this.inputType = inputType }

        fun withLabel(label: String) =
                apply { this.label = label }

        fun withInputFilterArray(filterArray: Array<InputFilter>) =
                apply { this.inputFilterArray = filterArray }

        fun withMaxLengthMoneyField(maxLengthMoney: Int) =
                apply { this.maxLengthMoneyField = maxLengthMoney }

        fun withThousandsSeparator(thousandsSeparator: Boolean) =
                apply { this.thousandsSeparator = thousandsSeparator }

        fun withMoneyIcon(moneyIcon: Boolean) =
                apply { this.moneyIcon = moneyIcon }

        fun withSelectorList(selectorList: List<String>?) =
                apply { this.selectorList = selectorList }

        fun withOnTextChanged(onTextChanged: (() -> Unit)?) =
                apply { this.onTextChanged = onTextChanged }

        fun withUseDefaultTextWatcher(useDefaultTextWatcher: Boolean) =
                apply { this.useDefaultTextWatcher = useDefaultTextWatcher }

        fun withUseMoneyValueTextWatcher(useMoneyValueTextWatcher: Boolean) =
                apply { this.useMoneyValueTextWatcher = useMoneyValueTextWatcher }

        fun withImeOptions(imeOptions: Int) =
                apply { this.imeOptions = imeOptions }

        fun withStartValueDouble(startValueDouble: Double?) =
                apply { this.startValueDouble = startValueDouble }

        fun withAllowZeroValues(allowZeroValues: Boolean) =
                apply { this.allowZeroValues = allowZeroValues }
    }

    enum class GenericFormType {
        TEXT,
        SELECTOR
    }

    /**
     * Uses the no-padding item layout for the closed spinner; the open list layout is set
     * separately in applySelectorList.
     */
    class DropdownAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.simple_spinner_item_nopadding) {

    }

}
