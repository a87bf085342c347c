/*
 * Holds optional plan fields, all null by default; provider, billingEntity and status are var, so
 * they can change after construction.
 */
package com.calravex.newarch.domain.model

import java.util.Date

data class PremiumPlanDetails(
    val serviceId: String? = null,
    val uiDisplayName: String? = null,
    val scoreRefreshType: String? = null,
    val reportRefreshType: String? = null,
    val reportRefreshDate: Date? = null,
    val enrolledDate: Date? = null,
    var provider: String? = null,
    var billingEntity: String? = null,
    var status: String? = null,
    val nextBillingDate: Date? = null
)
