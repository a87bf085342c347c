/*
 * Mutable holder for a partner name, pre-approval status and days-to-retry count, with empty or
 * zero defaults.
 */
package com.calravex.sdk.model

data class PartnerDetails(
    var partnerName: String = "",
    var preApprovalStatus: String = "",
    var daysToRetryAfter: Int = 0
)
