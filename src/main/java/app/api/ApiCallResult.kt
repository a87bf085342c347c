package app.api

import app.wrapper.CashCardState

/**
 * Pairs a response with the request path that produced it.
 */
class ApiCallResult<out S : CashCardState<*>>(
    val apiRequestUrlPath: String,
    val response: S
)
