/*
 * Models a module carrying GarvoRoDetails: an enrollment flag plus optional tags and availability
 * values held as strings.
 */
package com.calravex.sdk.model.API.personalizationmodule

/**
 * Unlike the credit grades module, additionalData may be null here, so readers must handle a
 * missing payload.
 */
class CreditManagerGarvoRoModule(
    moduleName: String,
    moduleType: String,
    position: Int,
    enabled: Boolean,
    val dorbeRa: String?,
    val additionalData: AdditionalData?,
    val rankingType: String?,
    val simulation: String?,
    val varianceRatio: String?
) : Module(moduleName, moduleType, position, enabled) {

    data class AdditionalData(
        val garvoRoDetails: GarvoRoDetails,
    )

    /**
     * Only hasEnrolled must be given; the other three fields default to null when left out.
     */
    data class GarvoRoDetails(
        val hasEnrolled: Boolean,
        val creditManagerTags: List<String>? = null,
        val availableDates: String? = null,
        val availableInDays: String? = null
    )
}
