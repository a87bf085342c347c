/*
 * Signals a successful phone OTP check by calling back with all three values null.
 */
package com.calravex.sdk.util

fun notifyPhoneOtpSuccess(callback: CallBack.ValidateOtpCallback) {
    callback.onResponse(null, null, null)
}
