/*
 * Holds password reset inputs; clear() overwrites every field with an empty string, so after it
 * blackbox is empty rather than null.
 */
package com.calravex.sdk.model.API

data class ResetPasswordRequest(
    var email: String = "",
    var ssn: String = "",
    var password: String = "",
    var apiKey: String = "",
    var blackbox: String? = null
) : SensitiveInfoRequest {

    override fun clear() {
        email = ""
        ssn = ""
        password = ""
        apiKey = ""
        blackbox = ""
    }

}
