/*
 * Holds a status, code and message; each defaults to zero or empty.
 */
package com.calravex.sdk.model.API

data class AlertViewedResponse(
 var status: Int = 0,
 var code: String = "",
 var message: String = ""
)
