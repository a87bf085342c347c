/*
 * Immutable quote input: zip code, three yes/no driver facts and an optional current carrier.
 */
package com.calravex.sdk.model

import com.calravex.ui.presenters.insurance.AutoInsuranceCarrier

data class AutoInsuranceInfo(
    val zipCode: String,
    val goodDriver: Boolean,
    val multipleVehicles: Boolean,
    val homeowner: Boolean,
    val insurer: AutoInsuranceCarrier? = null
)
