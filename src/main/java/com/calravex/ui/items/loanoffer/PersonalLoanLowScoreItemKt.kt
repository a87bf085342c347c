package com.calravex.ui.items.loanoffer

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.API.personalizationmodule.PersonalLoanJaldelinModule

/**
 * Extension to convert PersonalLoanJaldelinModule to PersonalLoanLowScoreItem.
 * @param moduleName The module name used for tracking
 * @param position The position of the module used for tracking
 */
fun PersonalLoanJaldelinModule.toPersonalLoanLowScoreItem(
    moduleName: String,
    position: Int
) = PersonalLoanLowScoreItem(
    formData = additionalData.personalLoanJaldelinFormData,
    moduleProperties = ModuleTrackingEvent.ModuleProperties(
        "Personal Loan",
        position,
        moduleName
    )
)
