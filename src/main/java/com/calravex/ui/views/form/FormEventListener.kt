package com.calravex.ui.views.form

/**
 * Told each time the text of a FormTextInputLayout changes.
 */
fun interface FormEventListener {
    fun onTextChanged()
}
