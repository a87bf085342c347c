/*
 * State store for TellaRio. Two coroutine fetches and updateStatus deliver a TellaRioResponse
 * wrapped in Result, while four plain methods return the status, the info model and two boolean
 * flags synchronously.
 */
package com.calravex.creditbase.domain.tellario;

import com.calravex.sdk.model.TellaRioInfoModel;
import com.calravex.sdk.model.TellaRioResponse;
import com.calravex.sdk.model.UserTellaRioStatus;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface TellaRioStore {
    Object fetchTellaRioStatus(Continuation<? super Result<TellaRioResponse>> cont);
    UserTellaRioStatus getUserTellaRioStatus();
    Object fetchTellaRioInfo(Continuation<? super Result<TellaRioResponse>> cont);
    TellaRioInfoModel getTellaRioInfo();
    boolean hasTellaRioAccount();
    boolean isTellaRioEnabled();
    Object updateStatus(String status, Continuation<? super Result<TellaRioResponse>> cont);
}
