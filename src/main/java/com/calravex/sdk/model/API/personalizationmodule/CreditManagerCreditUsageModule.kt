/*
 * Describes a credit-usage personalization module: the four shared fields go to Module, and its
 * grade data sits in a single CreditUsageForGrade under AdditionalData.
 */
package com.calravex.sdk.model.API.personalizationmodule

class CreditManagerCreditUsageModule(
    moduleName: String,
    moduleType: String,
    position: Int,
    isEnabled: Boolean,
    val dorbeRa: String?,
    val additionalData: AdditionalData,
    val rankingType: String?,
    val simulation: String?,
    val varianceRatio: String?,
) : Module(moduleName, moduleType, position, isEnabled) {
    data class AdditionalData(
        val creditUsageForGrade: CreditUsageForGrade,
    )

    /**
     * The five grade MinUsage values and the other two figures are plain Ints and cannot be null;
     * only currentUsageGrade is nullable.
     */
    data class CreditUsageForGrade(
        val currentUsageGrade: String?,
        val potentialUsageGrade: String,
        val gradeAMinUsage: Int,
        val gradeBMinUsage: Int,
        val gradeCMinUsage: Int,
        val gradeDMinUsage: Int,
        val gradeFMinUsage: Int,
        val potentialPercentage: Int,
        val minPaymentToPotentialUsage: Int,
    )
}
