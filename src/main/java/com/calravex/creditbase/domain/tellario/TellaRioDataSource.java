/*
 * TellaRio and payment data access in Kotlin coroutine style. Each Object-returning method takes a
 * Continuation and delivers its outcome through it, mostly wrapped in Result. clear and the two
 * getters work synchronously on cached values.
 */
package com.calravex.creditbase.domain.tellario;

import com.calravex.sdk.model.GetPaymentsResponse;
import com.calravex.sdk.model.TellaRioResponse;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TellaRioDataSource {
    Object fetchStatus(Continuation<? super Result<TellaRioResponse>> cont);

    Object fetchInfo(Continuation<? super Result<TellaRioResponse>> cont);

    /**
     * Unlike its siblings, this continuation carries a bare Unit, so no Result value reports
     * success or failure.
     */
    Object fetchPayments(Continuation<? super Unit> cont);

    /** Clears all cached data. */
    void clear();

    /** Returns the current cached TellaRioResponse. */
    TellaRioResponse getTellaRioResponse();

    /** Returns the current cached GetPaymentsResponse. */
    GetPaymentsResponse getPayments();

    Object refreshTellaRio(Continuation<? super Result<Unit>> cont);

    Object fetchResponse(Continuation<? super Result<GetPaymentsResponse>> cont);

    Object submitTellaRio(String postBody, Continuation<? super Result<TellaRioResponse>> cont);
}
