/*
 * Validation run when a field gains or loses focus, with its current text.
 */
package com.calravex.util.validation.base

import com.calravex.ui.views.form.FormTextInputLayout

interface OnFocusChangedValidation : InputViewValidation {

    fun onFocusChanged(formTextInputLayout: FormTextInputLayout, hasFocus: Boolean, text: String): String?
}
