/*
 * Supplies the intent field of VerifyTwoFaOtpRequest; Gson writes each constant by its name.
 */
package com.calravex.sdk.model.API

enum class VerifyOtpType {
    DEVICE_VERIFICATION,
    PREFILL_DEVICE_VERIFICATION,
    REGISTERED_USER_EMAIL_VERIFICATION,
    REGISTERED_USER_PHONE_NUMBER_VERIFICATION,
    DEFAULT
}
