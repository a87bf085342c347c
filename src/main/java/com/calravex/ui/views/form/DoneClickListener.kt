package com.calravex.ui.views.form

/**
 * Told when the keyboard's Done action is pressed in a FormTextInputLayout.
 */
fun interface DoneClickListener {
    fun onDone()
}
