package com.calravex.sdk.model.API.personalizationmodule

/**
 * Module for Credit Manager Rent Reporting data.
 */
class CreditManagerTellaRioModule(
    moduleName: String,
    moduleType: String,
    moduleId: Int,
    isEnabled: Boolean,
    /**
     * The credit profile for the user.
     */
    val dorbeRa: String?,
    /**
     * Additional Data for Rent Reporting module.
     */
    val additionalData: AdditionalData,
    /**
     * A brief description of the ranking type for the module.
     */
    val rankingType: String?,
    /**
     * A brief description of the simulation type for the module.
     */
    val simulation: String?,
    /**
     * The variance for the user.
     */
    val varianceRatio: String?
) : Module(moduleName, moduleType, moduleId, isEnabled) {

    /**
     * Holds one non-null details object rather than a list.
     */
    data class AdditionalData(
        val tellaRioDetails: TellaRioDetails
    )

    /**
     * The two Boolean flags and enrollmentStatus are separate fields, and nothing here keeps them
     * consistent with each other.
     */
    data class TellaRioDetails(
        val enrollmentStatus: String,
        val hasEnrollmentStarted: Boolean,
        val enrollmentComplete: Boolean,
        val creditManagerTags: List<String>
    )

}
