/*
 * Returns an error message for a field's text, or null when it is valid.
 */
package com.calravex.util.validation.base

import com.calravex.ui.views.form.FormTextInputLayout

interface InputViewValidation {

    fun validateText(formTextInputLayout: FormTextInputLayout, text: String): String?
}
