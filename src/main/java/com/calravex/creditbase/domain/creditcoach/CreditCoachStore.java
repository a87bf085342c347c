package com.calravex.creditbase.domain.creditcoach;

import com.calravex.sdk.model.API.CreditAdvicePlan;
import com.calravex.sdk.model.CreditCoachBannerType;

import kotlin.coroutines.Continuation;

/**
 * Mixes suspend calls (Continuation last) with synchronous members. storedPlan, bannerVersion,
 * bannerType and clear return without suspending.
 */
public interface CreditCoachStore {
    Object loadStoredPlan(Continuation continuation);

    CreditAdvicePlan storedPlan();

    Object savePlan(CreditAdvicePlan plan, Continuation continuation);

    Object setDismissed(boolean dismissed, Continuation continuation);

    int bannerVersion();

    CreditCoachBannerType bannerType();

    void clear();
}
