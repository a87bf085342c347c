/*
 * The two completed outcomes of authentication: failure or success.
 */
package com.calravex.sdk.model.API

enum class AuthState {
    COMPLETED_FAILURE,
    COMPLETED_SUCCESS
}
