/*
 * Gives the current user's subscription SKU only while their plan is on hold, and passes through
 * the hold dialog copy from configuration.
 */
package com.calravex.creditbase.data

import javax.inject.Inject

import com.calravex.sdk.model.HoldDialogCopy
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient

class SubscriptionHoldProvider @Inject constructor(
    private val restClient: HTTPRestClient,
    private val configurationManager: ClientConfigurationManager,
) {
    fun getSubscriptionSku(): String? {
        // A missing user or plan info counts as not on hold, which gives null. getCurrentUser() is
        // called again to read the SKU.
        val isHold = restClient.getCurrentUser()?.premiumPlanInfo?.isSubscriptionHold() ?: false
        return if (isHold) restClient.getCurrentUser()?.sku else null
    }

    fun getHoldDialogCopy(): HoldDialogCopy = configurationManager.getSubscriptionHoldCopy()
}
