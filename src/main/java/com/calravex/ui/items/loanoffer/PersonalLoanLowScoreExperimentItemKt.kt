/*
 * Converts SDK low-score experiment content into the experiment card item, copying its five
 * display fields unchanged.
 */
package com.calravex.ui.items.loanoffer

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.PersonalLoanLowScoreContent

/**
 * Tracking properties use the fixed label "Personal Loan" plus the caller's position and module
 * name.
 */
fun PersonalLoanLowScoreContent.toPersonalLoanLowScoreItem(
    moduleName: String,
    position: Int
) = PersonalLoanLowScoreExperimentItem(
    title = title,
    imageRes = imageRes,
    description = description,
    cta = cta,
    footer = footer,
    moduleProperties = ModuleTrackingEvent.ModuleProperties(
        "Personal Loan",
        position,
        moduleName
    )
)
