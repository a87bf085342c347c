/*
 * Mutable pair of a campaign id and an integer usefulness value, matching fields that
 * PremiumDailyTip also carries.
 */
package com.calravex.sdk.model

data class PremiumDailyTipUsefulModel(var campaignId: String, var isUseful: Int)
