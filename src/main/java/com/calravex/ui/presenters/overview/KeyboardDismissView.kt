package com.calravex.ui.presenters.overview

/**
 * A screen that can close the soft keyboard.
 */
interface KeyboardDismissView {
    fun hideKeyboard()
}
