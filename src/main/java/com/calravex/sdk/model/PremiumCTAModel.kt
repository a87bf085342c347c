/*
 * Carries premium call-to-action state: the premium type, last dates and new-item flags for
 * reports, credit alerts and ID alerts, plus optional nested models.
 */
package com.calravex.sdk.model

import java.util.Date

/**
 * Only premiumType and lastViewedReportDate can be reassigned; the three trailing flags default to
 * false.
 */
data class PremiumCTAModel(
    var premiumType: Int,
    var lastViewedReportDate: Date?,
    val hasNewCreditReport: Boolean,
    val lastCreditAlertDate: Date?,
    val hasNewCreditAlert: Boolean,
    val lastIDAlertDate: Date?,
    val hasNewIDAlert: Boolean,
    val tellaRioInfoModel: TellaRioInfoModel?,
    val creditCoachModel: PremiumCreditCoachCTAModel?,
    val isOverviewRedesign:Boolean = false,
    val isFreeTrial:Boolean = false,
    val isPlus:Boolean = false
)
