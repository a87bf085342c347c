/*
 * Pairs a request's URL path with the typed response state it produced.
 */
package app.api

import app.wrapper.CashCardState
import network.error.ErrorDetails

class ApiCallResult<out S : CashCardState<*, ErrorDetails>>(
    val apiRequestUrlPath: String,
    val response: S
)
