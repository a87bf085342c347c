/*
 * Focus events validate only after the field has gained focus once, so the first focus gain shows
 * no error but every later focus change does. Text changes are validated only while the field
 * lacks focus, so typing shows no error.
 */
package com.calravex.util.validation.base

import com.calravex.ui.views.form.FormTextInputLayout

abstract class OnFocusLostInputViewValidation : OnFocusChangedValidation,
    OnTextChangedValidation {

    private var hadFocusBefore = false

    override fun onFocusChanged(
        formTextInputLayout: FormTextInputLayout,
        hasFocus: Boolean,
        text: String
    ): String? {

        // Read before updating, so the focus gain that first sets the flag returns null.
        val hadFocusBeforeTemp = hadFocusBefore

        if (hasFocus) {
            hadFocusBefore = true
        }

        if (hadFocusBeforeTemp) {
            return validateText(formTextInputLayout, text)
        }

        return null
    }

    override fun onTextChanged(formTextInputLayout: FormTextInputLayout, text: String): String? {
        if (!formTextInputLayout.editText.hasFocus()) {
            return validateText(formTextInputLayout, text)
        }

        return null
    }
}
