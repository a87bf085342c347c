/*
 * Turns off autofill for this text input field by reporting no autofill type to the framework.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * [TextInputEditText] which does not perform the autofill
 */
class NoAutofillTextInputEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextInputEditText(context, attrs, defStyleAttr) {

    override fun getAutofillType() = AUTOFILL_TYPE_NONE
}
