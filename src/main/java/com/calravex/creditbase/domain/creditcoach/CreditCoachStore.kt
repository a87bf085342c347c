package com.calravex.creditbase.domain.creditcoach

import com.calravex.sdk.model.API.CreditAdvicePlan
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.CreditCoachBannerType

/**
 * The stored credit coach plan and banner state; clear() drops the plan.
 */
interface CreditCoachStore {
    suspend fun loadStoredPlan(): Result<CreditAdvicePlan>

    val storedPlan: CreditAdvicePlan?

    suspend fun savePlan(plan: CreditAdvicePlan): Result<EmptyResponse?>

    suspend fun setDismissed(dismissed: Boolean): Result<CreditAdvicePlan>

    val bannerVersion: Int

    val bannerType: CreditCoachBannerType?

    fun clear()
}
