package com.calravex.creditbase.domain.alerts;

import kotlin.coroutines.Continuation;

public interface AlertsRepository {
    /**
     * Kotlin suspend function seen from Java. The result is Object and may be the suspension
     * marker.
     */
    Object fetchAlerts(long user, Continuation continuation);
}
