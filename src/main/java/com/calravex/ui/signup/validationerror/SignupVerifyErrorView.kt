package com.calravex.ui.signup.validationerror

/**
 * The sign-up verification error screen as its presenter drives it: which error it shows, and the
 * title and message above it.
 */
interface SignupVerifyErrorView {
    fun showCreditFileError()

    fun showDefaultError()

    fun setTitle(title: String)

    fun setMessage(message: String)
}
