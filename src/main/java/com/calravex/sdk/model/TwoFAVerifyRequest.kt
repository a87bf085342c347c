/*
 * Defines a mutable holder buildable without arguments: empty authCode, false flags, null
 * mediaType.
 */
package com.calravex.sdk.model

class TwoFAVerifyRequest(
        var authCode: String = "",
        var trustedDevice: Boolean = false,
        var is2FAActive: Boolean = false,
        var mediaType: String? = null
)
