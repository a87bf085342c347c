/*
 * Declares access to the credit advice plan: a synchronous read of the current plan, filtering of
 * its items, and suspending loads and refreshes.
 */
package com.calravex.creditbase.domain.creditcoach

import com.calravex.sdk.model.API.CreditAdvicePlan
import com.calravex.sdk.model.API.EmptyResponse

interface CreditCoachRepository {
    /**
     * Not suspending and nullable, so callers must handle the case where no plan is held.
     */
    fun currentPlan(): CreditAdvicePlan?

    fun filterPlanItems(plan: CreditAdvicePlan, includeExpired: Boolean): List<Any>

    suspend fun loadAdvicePlans(): Result<CreditAdvicePlan>

    suspend fun refreshPlan(): Result<CreditAdvicePlan>

    /**
     * Saves the current plan; null when no plan is stored.
     */
    suspend fun fetchBannerType(): Result<EmptyResponse?>?
}
