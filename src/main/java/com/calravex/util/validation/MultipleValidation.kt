/*
 * Combines several validations into one that reports the first non-empty error, in the order they
 * were given. Each validation is kept once, and it also goes into the focus list, the text list or
 * both, by the interfaces it implements. Focus and text events then reach only the validations
 * that handle them, while validateText runs them all.
 */
package com.calravex.util.validation

import com.calravex.ui.views.form.FormTextInputLayout
import com.calravex.util.validation.base.InputViewValidation
import com.calravex.util.validation.base.OnFocusChangedValidation
import com.calravex.util.validation.base.OnTextChangedValidation

class MultipleValidation(vararg inputViewValidations: InputViewValidation) :
    OnFocusChangedValidation, OnTextChangedValidation {

    private val validationList = mutableListOf<InputViewValidation>()
    private val onFocusChangedValidationList = mutableListOf<OnFocusChangedValidation>()
    private val onTextChangedInputViewValidationList = mutableListOf<OnTextChangedValidation>()

    init {
        inputViewValidations.forEach { addValidation(it) }
    }

    private fun addValidation(validation: InputViewValidation): Boolean {
        // Duplicates by equals are skipped, so passing the same instance twice runs it once; init
        // ignores the Boolean result.
        return if (!validationList.contains(validation)) {
            validationList.add(validation)

            if (validation is OnFocusChangedValidation) {
                onFocusChangedValidationList.add(validation)
            }

            if (validation is OnTextChangedValidation) {
                onTextChangedInputViewValidationList.add(validation)
            }

            true
        } else {
            false
        }
    }

    /**
     * An empty string counts as no error, like null.
     */
    private fun isNotEmpty(errorMessage: String?) = !errorMessage.isNullOrEmpty()

    fun hasOnFocusChangedValidation() = onFocusChangedValidationList.size > 0

    fun hasOnTextChangedValidation() = onTextChangedInputViewValidationList.size > 0

    override fun onFocusChanged(
        formTextInputLayout: FormTextInputLayout,
        hasFocus: Boolean,
        text: String
    ): String? {
        // Stops at the first error, so the validations after it are not called for this event, and
        // any focus state they keep is not updated.
        onFocusChangedValidationList.forEach {
            val errorMessage = it.onFocusChanged(formTextInputLayout, hasFocus, text)
            if (isNotEmpty(errorMessage)) {
                return errorMessage
            }
        }

        return null
    }

    override fun onTextChanged(formTextInputLayout: FormTextInputLayout, text: String): String? {
        onTextChangedInputViewValidationList.forEach {
            val errorMessage = it.onTextChanged(formTextInputLayout, text)
            if (isNotEmpty(errorMessage)) {
                return errorMessage
            }
        }

        return null
    }

    /**
     * Runs every validation's plain check, whatever the focus, and the earliest one that fails
     * supplies the message.
     */
    override fun validateText(formTextInputLayout: FormTextInputLayout, text: String): String? {
        validationList.forEach {
            val errorMessage = it.validateText(formTextInputLayout, text)
            if (isNotEmpty(errorMessage)) {
                return errorMessage
            }
        }

        return null
    }
}
