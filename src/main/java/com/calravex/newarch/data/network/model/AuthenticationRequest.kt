/*
 * Request payload carrying an API key plus optional email, password and push-notification data.
 */
package com.calravex.newarch.data.network.model

data class AuthenticationRequest(
    val apiKey: String,
    val email: String? = null,
    val password: String? = null,
    val pushNotification: PushNotification? = null
)
