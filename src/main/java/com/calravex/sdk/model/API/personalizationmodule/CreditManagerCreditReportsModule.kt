/*
 * Describes a credit-reports personalization module: the four shared fields go to Module, while
 * the report entries sit in a list under AdditionalData.
 */
package com.calravex.sdk.model.API.personalizationmodule

class CreditManagerCreditReportsModule(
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
        val creditReports: List<CreditReports>,
    )

    /**
     * Only availableDate may be null; availableInDays is held as a String, not a number.
     */
    data class CreditReports(
        val availableDate: String?,
        val availableInDays: String,
        val creditManagerTags: List<String>,
        val type: Type,
    )

    enum class Type {
        ONE_BUREAU, THREE_BUREAUS;
    }
}
