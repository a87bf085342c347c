/*
 * Wraps one AuthState, and Gson reads it from the JSON key authStatus.
 */
package com.calravex.sdk.model.API

data class GetPrefillAuthStatusResponse(
    val authStatus: AuthState
)
