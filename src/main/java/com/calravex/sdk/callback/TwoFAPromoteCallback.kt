/*
 * Receives a TwoFA promote response or an error; the migrated-user hook does nothing unless
 * overridden.
 */
package com.calravex.sdk.callback

import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.TwoFAPromoteResponse

interface TwoFAPromoteCallback {
    fun onResponse(response: TwoFAPromoteResponse?, error: ServerError?)
    fun onMigratedUserReceived(){}
}
