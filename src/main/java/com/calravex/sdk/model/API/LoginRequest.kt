/*
 * Bundles login credentials, optional push and attribute objects, and a rememberMe flag that
 * defaults to true; clear() empties it in place.
 */
package com.calravex.sdk.model.API

data class LoginRequest(
    var email: String? = null,
    var password: String? = null,
    var sessionIdentifier: String? = null,
    var apiKey: String? = null,
    var pushNotification: LoginPushNotification? = null,
    var blackbox: String? = null,
    var rememberMe: Boolean = true,
    var attributes: LoginAttributes? = null,
) : SensitiveInfoRequest {
    /**
     * Nested objects are dropped by reference, not cleared, so anything else holding them keeps
     * its values.
     */
    override fun clear() {
        email = null
        password = null
        sessionIdentifier = null
        apiKey = null
        pushNotification = null
        blackbox = null
        // False here, unlike the constructor default of true.
        rememberMe = false
        attributes = null
    }
}
