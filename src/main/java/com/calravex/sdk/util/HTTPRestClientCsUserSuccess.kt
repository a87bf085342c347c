/*
 * Emits the user from a successful result, wrapped in a ValueWrapper.
 */
package com.calravex.sdk.util

import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.calravex.sdk.model.User
import io.reactivex.SingleEmitter
import network.error.ErrorDetails

private class HTTPRestClientCsUserSuccess(
    private val emitter: SingleEmitter<CashCardState<*, ErrorDetails>>,
    private val result: HTTPRestClient.Result<User>
) {
    suspend fun invokeSuspend() {
        // result must be a Success; any other Result makes the cast throw before anything is
        // emitted.
        emitter.onSuccess(ValueWrapper((result as HTTPRestClient.Result.Success).data))
    }
}
