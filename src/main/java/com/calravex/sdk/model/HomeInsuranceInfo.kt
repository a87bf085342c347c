/*
 * Bundles home insurance details into one value: a zip code, two yes/no flags, and enum choices
 * for property, carrier and marital status.
 */
package com.calravex.sdk.model

import com.calravex.ui.presenters.insurance.HomeInsuranceCarrier
import com.calravex.ui.presenters.insurance.HomeInsuranceMaritalStatus

data class HomeInsuranceInfo(
    val zipCode: String,
    val propertyType: HomeInsurancePropertyType,
    val homeowner: Boolean,
    val insurer: HomeInsuranceCarrier,
    val isCurrentlyInsured: Boolean,
    val maritalStatus: HomeInsuranceMaritalStatus,
)
