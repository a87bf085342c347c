package com.calravex.creditbase.data.simulation;

import kotlin.coroutines.Continuation;

public interface InHouseSimulationApi {
    // Applies default (null) values for every argument whose bit is set in the mask.
    static Object getInHouseSimulation$default(InHouseSimulationApi api, Integer first, Boolean flag, Integer second, Integer third, Continuation continuation, int mask, Object handler) {
        // A non-null handler marks a super call, which this path cannot serve, so it throws.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInHouseSimulation-yxL6bBk");
        }
        // For example, mask 5 (bits 1 and 4) passes null for first and second, keeping flag and
        // third.
        return api.getInHouseSimulation((mask & 1) != 0 ? null : first, (mask & 2) != 0 ? null : flag, (mask & 4) != 0 ? null : second,
                (mask & 8) != 0 ? null : third, continuation);
    }

    Object getInHouseSimulation(Integer first, Boolean flag, Integer second, Integer third, Continuation continuation);
}
