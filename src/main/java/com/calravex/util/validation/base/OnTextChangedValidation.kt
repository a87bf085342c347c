/*
 * Validation run on each change to a field's text.
 */
package com.calravex.util.validation.base

import com.calravex.ui.views.form.FormTextInputLayout

interface OnTextChangedValidation : InputViewValidation {

    fun onTextChanged(formTextInputLayout: FormTextInputLayout, text: String): String?
}
