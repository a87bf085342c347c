/*
 * Holds a single SessionId string that defaults to empty when omitted.
 */
package com.calravex.sdk.model.API

data class TransunionSessionResponse(
        val SessionId:String = ""
)
