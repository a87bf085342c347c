/*
 * Names the two phone authentication flows: an OTP code or an auth URL.
 */
package com.calravex.ui.signup.prefill.wifiotp

enum class PhoneAuthFlow {
    OTP, AUTH_URL
}
