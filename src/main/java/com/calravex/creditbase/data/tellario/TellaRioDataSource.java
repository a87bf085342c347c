package com.calravex.creditbase.data.tellario;

import kotlin.coroutines.Continuation;

/**
 * These are coroutine-style calls; opt-in and opt-out take nothing beyond the Continuation.
 */
public interface TellaRioDataSource {
    Object getTellaRioStatus(Continuation continuation);

    Object optInTellaRio(Continuation continuation);

    Object optOutTellaRio(Continuation continuation);

    Object submitRentReport(String rentReport, Continuation continuation);
}
