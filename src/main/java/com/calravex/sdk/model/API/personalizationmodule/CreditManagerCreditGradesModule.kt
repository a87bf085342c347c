/*
 * Models a module that lists credit grade changes. Each change pairs a previous and a current
 * Grade with the CreditFactor involved.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.profile.Grade

/**
 * dorbeRa, rankingType, simulation and varianceRatio are nullable strings stored as given, while
 * additionalData cannot be null.
 */
class CreditManagerCreditGradesModule(
    moduleName: String,
    moduleType: String,
    position: Int,
    enabled: Boolean,
    val dorbeRa: String?,
    val additionalData: AdditionalData,
    val rankingType: String?,
    val simulation: String?,
    val varianceRatio: String?
) : Module(moduleName, moduleType, position, enabled) {

    data class AdditionalData(
        val gradeChanges: List<CreditGrades>,
    )

    /**
     * isPositive is stored as its own flag and is not worked out by comparing the two grades.
     */
    data class CreditGrades(
        val currentGrade: Grade,
        val creditFactor: CreditFactor,
        val isPositive: Boolean,
        val previousGrade: Grade
    )
}
