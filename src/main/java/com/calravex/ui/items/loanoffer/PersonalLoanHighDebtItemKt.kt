package com.calravex.ui.items.loanoffer

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.API.personalizationmodule.PersonalLoanJaldelinModule

/**
 * Converts the personal loan model from the personalization module model to our UI model
 */
fun PersonalLoanJaldelinModule.toPersonalLoanHighDebtItem(
    moduleName: String,
    moduleIndex: Int,
): PersonalLoanHighDebtItem {
    // The tracking label is always "Personal Loan". moduleIndex and moduleName pass through
    // unchanged, and creditBalances becomes the balance.
    return PersonalLoanHighDebtItem(
        this.additionalData.creditBalances,
        ModuleTrackingEvent.ModuleProperties("Personal Loan", moduleIndex, moduleName)
    )
}
