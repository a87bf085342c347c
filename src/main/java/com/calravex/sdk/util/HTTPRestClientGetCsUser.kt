/*
 * Loads the user for a session and reports the outcome on a Single emitter. A success is emitted
 * as a ValueWrapper, and an error is emitted as a CashCardError that carries an UNMAPPED code and
 * the server message. Both branches switch to Dispatchers.Main before emitting. Errors also go
 * through onSuccess, so subscribers see them as a state value.
 */
package com.calravex.sdk.util

import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import app.cashback.ResourceText
import com.calravex.cashbase.data.model.error.CashGlobalServerError
import com.calravex.sdk.model.User
import io.reactivex.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.error.ErrorResponse2
import network.error.ErrorDetails

internal class HTTPRestClientGetCsUser(
    private val client: HTTPRestClient,
    private val sessionId: String,
    private val sessionIdentifier: String,
    private val emitter: SingleEmitter<CashCardState<*, ErrorDetails>>
) {
    suspend fun invokeSuspend() {
        val result: HTTPRestClient.Result<User> = client.getUser(sessionId, sessionIdentifier)
        if (result is HTTPRestClient.Result.Success) {
            withContext(Dispatchers.Main) {
                emitter.onSuccess(ValueWrapper(result.data))
            }
        } else if (result is HTTPRestClient.Result.Error) {
            withContext(Dispatchers.Main) {
                emitter.onSuccess(
                    CashCardError(
                        ErrorResponse2(
                            CashGlobalServerError.UNMAPPED,
                            ResourceText(result.serverError.errorMessage)
                        )
                    )
                )
            }
        }
    }
}
