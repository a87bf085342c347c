/*
 * Receives a TwoFA verify-promote token or an error, plus the response code; the migrated-user
 * hook defaults to doing nothing.
 */
package com.calravex.sdk.callback

import com.calravex.sdk.model.API.ServerError

interface TwoFAVerifyPromoteCallback {
    fun onResponse(token: String?, error: ServerError?, responseCode: Int?)
    fun onMigratedUserReceived(){}
}
