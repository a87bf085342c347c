/*
 * Mutable request whose fields all default to empty, so it can be built without arguments.
 */
package com.calravex.sdk.model.API

data class TransunionSessionRequest(
        var BlackBox: String = "",
        var Details: ArrayList<TransunionSessionRequestDetails> = ArrayList(),
        var SessionType: String = ""
)
