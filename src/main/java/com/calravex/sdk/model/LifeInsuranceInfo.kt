/*
 * Immutable bundle of a zip code, coverage type and amount, and two yes/no health answers.
 */
package com.calravex.sdk.model

data class LifeInsuranceInfo(
    val zipCode: String,
    val coverageType: LifeInsuranceCoverageType,
    val coverageAmount: LifeInsuranceCoverageAmount,
    val tobaccoUse: Boolean,
    val majorMedicalCondition: Boolean,
)
