package com.calravex.creditbase.domain.tellario;

import com.calravex.sdk.model.TellaRioInfoModel;
import com.calravex.sdk.model.UserTellaRioStatus;

import kotlin.coroutines.Continuation;

/**
 * Each suspending fetch sits beside a plain getter. The getters cannot suspend, so they return
 * without waiting for a fetch.
 */
public interface TellaRioStore {
    Object fetchTellaRioStatus(Continuation cont);
    UserTellaRioStatus getUserTellaRioStatus();
    Object fetchTellaRioInfo(Continuation cont);
    TellaRioInfoModel getTellaRioInfo();
    boolean hasTellaRioAccount();
    boolean isTellaRioEnabled();
    Object updateStatus(String status, Continuation cont);
}
