/*
 * Carries the auth code, empty by default, for a password reset verification request.
 */
package com.calravex.sdk.model.API

data class VerifyPasswordResetRequest(var authCode : String = "")
