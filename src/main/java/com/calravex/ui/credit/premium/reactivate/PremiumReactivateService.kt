/*
 * Declares the reactivation call, a suspending request that returns a Result, plus the menu and
 * pending models, each of which may be null.
 */
package com.calravex.ui.credit.premium.reactivate

import com.calravex.sdk.model.PremiumReactivateMenuModel
import com.calravex.sdk.model.PremiumReactivatePendingModel

interface PremiumReactivateService {
    /** Both arguments default to null. */
    suspend fun reactivateSubscription(subscriptionId: String? = null, rsc: String? = null): Result<Any?>
    fun getMenuModel(): PremiumReactivateMenuModel?
    fun getPendingModel(): PremiumReactivatePendingModel?
}
