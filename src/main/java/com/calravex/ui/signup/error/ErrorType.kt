/*
 * Lists the sign-up error cases that the error screen can display.
 */
package com.calravex.ui.signup.error

enum class ErrorType {
    DUPLICATE_SSN,
}
