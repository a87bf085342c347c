/*
 * A plain class rather than a data class, so equality is by identity; both fields may be null.
 */
package com.calravex.sdk.model.API

class ValidateOtpRequest(
    var otp: String?,
    var blackbox: String?
) {}
