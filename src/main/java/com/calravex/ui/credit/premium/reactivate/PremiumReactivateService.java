package com.calravex.ui.credit.premium.reactivate;

import com.calravex.sdk.model.PremiumReactivateMenuModel;
import com.calravex.sdk.model.PremiumReactivatePendingModel;

import kotlin.coroutines.Continuation;

public interface PremiumReactivateService {
    /** Applies the default arguments: each parameter flagged in the mask falls back to null. */
    static Object reactivateSubscriptionDefault(PremiumReactivateService service, String subscriptionId, String rsc, Continuation continuation, int mask, Object superCall) {
        // A non-null superCall cannot be honoured through this static helper, so it always throws.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reactivateSubscription-0E7RQCE");
        }
        // Bit 1 nulls subscriptionId and bit 2 nulls rsc; for example, mask 3 passes null for
        // both.
        return service.reactivateSubscription((mask & 1) != 0 ? null : subscriptionId, (mask & 2) != 0 ? null : rsc, continuation);
    }

    Object reactivateSubscription(String subscriptionId, String rsc, Continuation continuation);
    PremiumReactivateMenuModel getMenuModel();
    PremiumReactivatePendingModel getPendingModel();
}
