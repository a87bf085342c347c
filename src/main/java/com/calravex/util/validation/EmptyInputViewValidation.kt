/*
 * Flags an empty field with a localized error whenever the base class validates; any other text,
 * even spaces, passes.
 */
package com.calravex.util.validation

import com.calravex.R
import com.calravex.ui.views.form.FormTextInputLayout
import com.calravex.util.validation.base.OnFocusLostInputViewValidation

class EmptyInputViewValidation : OnFocusLostInputViewValidation() {

    override fun validateText(formTextInputLayout: FormTextInputLayout, text: String): String? =
        if (text.isEmpty()) {
            formTextInputLayout.context.getString(R.string.error_input_field_empty)
        } else {
            null
        }

}
