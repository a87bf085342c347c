package com.calravex.creditbase.domain.creditcoach;

import com.calravex.sdk.model.API.CreditAdvicePlan;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * currentPlan and filterPlanItems return at once; the other three are Kotlin suspend calls.
 */
public interface CreditCoachRepository {
    CreditAdvicePlan currentPlan();

    List filterPlanItems(CreditAdvicePlan plan, boolean includeExpired);

    Object loadAdvicePlans(Continuation continuation);

    Object refreshPlan(Continuation continuation);

    Object fetchBannerType(Continuation continuation);
}
