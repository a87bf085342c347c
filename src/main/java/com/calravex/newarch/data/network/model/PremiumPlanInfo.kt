/*
 * Carries a premium plan record from the network layer and converts it into the domain
 * PremiumPlanDetails model.
 */
package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.PremiumPlanDetails
import java.util.Date

data class PremiumPlanInfo(
    val serviceId: String,
    val uiDisplayName: String,
    val scoreRefreshType: String,
    val reportRefreshType: String,
    var enrolledDate: Date? = null,
    var provider: String? = null,
    var reportRefreshDate: Date? = null,
    var billingEntity: String? = null,
    var status: String? = null
) {
    fun toPremiumPlanDetails(): PremiumPlanDetails {
        // The arguments are positional, so their order must match the PremiumPlanDetails
        // constructor; reportRefreshDate is passed before enrolledDate, unlike the field order
        // here.
        return PremiumPlanDetails(
            serviceId,
            uiDisplayName,
            scoreRefreshType,
            reportRefreshType,
            reportRefreshDate,
            enrolledDate,
            provider,
            billingEntity,
            status
        )
    }
}
