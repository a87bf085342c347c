/*
 * Authentication modes; Gson sends the constant name in AuthenticatePhoneBodyRequest.authMode.
 */
package com.calravex.sdk.model.API

enum class AuthMode { AUTH_URL, OTP }
