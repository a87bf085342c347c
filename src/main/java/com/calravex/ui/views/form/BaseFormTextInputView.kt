/*
 * Builds a form text field by inflating a shared text-input layout into itself, reading its styled
 * attributes once during construction and applying them to the inner edit text. All attribute
 * reads finish before the typed array is recycled. The values are then applied in this order: the
 * dynamic id, text colour, input type, IME options, focus order, optional focus request,
 * background, ellipsizing and, last, the input filters. Subclasses read the stored length cap
 * through getMaxLength. One id map, shared by every instance, is passed to the helper together
 * with the edit text whenever the id is set.
 */
package com.calravex.ui.views.form

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.calravex.R
import com.calravex.util.applyStatefulDynamicId

abstract class BaseFormTextInputView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FormTextInputLayout(context, attrs, defStyleAttr) {
    /**
     * Length cap taken from the attribute, or -1 when it is absent; getMaxLength returns it
     * unchanged.
     */
    private var maxLength = 0

    init {
        inflate(context, R.layout.view_text_input, this)
        val input = editText

        // Attribute values are read by their index within the TextInputView styleable
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextInputView)
        val textColors = typedArray.getColorStateList(6)
        val inputType = typedArray.getInt(2, input.inputType)
        val imeOptions = typedArray.getInt(3, input.imeOptions)
        // Defaults to -1 when unset, so the when block below matches no branch and the edit text
        // keeps its own ellipsize.
        val ellipsizing = typedArray.getInt(5, -1)
        val nextFocusForwardId =
            typedArray.getResourceId(8, input.nextFocusForwardId)
        // Defaults to -1 when unset; applyFilters adds a length filter only for values above zero.
        val maxLength = typedArray.getInt(1, -1)
        val uppercase = typedArray.getBoolean(4, false)
        val disableBackground = typedArray.getBoolean(7, false)
        val requestFocus = typedArray.getBoolean(9, false)
        // Recycled only after every read above, because the typed array must not be used
        // afterwards.
        typedArray.recycle()

        applyStatefulDynamicId(input, dynamicIds)

        this.maxLength = maxLength

        textColors?.let { input.setTextColor(it) }
        setInputType(inputType)
        input.imeOptions = imeOptions
        input.nextFocusForwardId = nextFocusForwardId

        if (requestFocus) {
            input.requestFocus()
        }

        if (disableBackground) {
            input.isCursorVisible = true
            input.background = null
        }

        when (ellipsizing) {
            0 -> input.ellipsize = TextUtils.TruncateAt.START
            1 -> input.ellipsize = TextUtils.TruncateAt.MIDDLE
            2 -> input.ellipsize = TextUtils.TruncateAt.END
            3 -> input.ellipsize = TextUtils.TruncateAt.MARQUEE
        }

        // Filters are applied last; for example, uppercase true with maxLength 10 gives [AllCaps,
        // LengthFilter(10)].
        applyFilters(uppercase, maxLength)
    }

    override fun setId(id: Int) {
        // Calls the helper again after the parent id changes, so the edit text is handled with the
        // new id in place.
        super.setId(id)
        applyStatefulDynamicId(editText, dynamicIds)
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    /**
     * Both the focus-listener getter and setter go to the inner edit text, so callers see focus
     * changes on the field rather than on this layout.
     */
    override fun getOnFocusChangeListener(): View.OnFocusChangeListener = editText.onFocusChangeListener

    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener) {
        editText.onFocusChangeListener = l
    }

    open fun setText(text: CharSequence) {
        val input = editText
        input.setText(text)
        // Puts the cursor after the last character; for example, the text "abc" puts the selection
        // at 3.
        input.setSelection(input.text!!.length)
    }

    /**
     * Clears focus on the layout and also on the inner edit text.
     */
    override fun clearFocus() {
        super.clearFocus()
        editText.clearFocus()
    }

    private fun applyFilters(uppercase: Boolean, maxLength: Int) {
        this.maxLength = maxLength

        val filters = ArrayList<InputFilter>()
        if (uppercase) {
            filters.add(InputFilter.AllCaps())
        }
        if (maxLength > 0) {
            filters.add(InputFilter.LengthFilter(maxLength))
        }
        // When neither filter applies, the edit text's existing filters stay as they are and are
        // not replaced with an empty array.
        if (filters.size > 0) {
            editText.filters = filters.toTypedArray()
        }
    }

    protected fun getMaxLength() = maxLength

    companion object {
        const val DEFAULT_MAX_LENGTH = 8
        private val dynamicIds = HashMap<Int, Int>()
    }
}
