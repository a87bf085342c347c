package com.calravex.creditbase.domain.tellario.updateTellaRioInfo;

import kotlin.coroutines.Continuation;

/**
 * Use case for updating rent reporting status.
 */
public interface UpdateTellaRioInfoUseCase {
    /**
     * isActive is a primitive, so there is no null or unknown state.
     */
    Object updateTellaRioInfo(boolean isActive, Continuation cont);
}
