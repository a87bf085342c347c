/*
 * Turns the message of an error result into an UNMAPPED server error and emits it as a
 * CashCardError state.
 */
package com.calravex.sdk.util

import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.cashback.ResourceText
import com.calravex.cashbase.data.model.error.CashGlobalServerError
import com.calravex.sdk.model.User
import io.reactivex.SingleEmitter
import network.error.ErrorResponse2
import network.error.ErrorDetails

private class HTTPRestClientCsUserError(
    private val emitter: SingleEmitter<CashCardState<*, ErrorDetails>>,
    private val result: HTTPRestClient.Result<User>
) {
    suspend fun invokeSuspend() {
        // The error goes through onSuccess, so subscribers receive it as a state value rather than
        // as a failed Single; result must be an Error or the cast throws first.
        emitter.onSuccess(
            CashCardError(
                ErrorResponse2(
                    CashGlobalServerError.UNMAPPED,
                    ResourceText((result as HTTPRestClient.Result.Error).serverError.errorMessage)
                )
            )
        )

    }
}
