package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.creditbase.model.TradeLineDetails

/**
 * Module for Credit Manager TradeLine data.
 */
class CreditManagerTradeLineModule(
    moduleName: String,
    moduleType: String,
    moduleId: Int,
    isEnabled: Boolean,
    /**
     *  The credit profile for the user.
     */
    val dorbeRa: String?,
    /**
     * Additional Data.
     */
    val additionalData: AdditionalData,
    /**
     * A brief description of the ranking type for the module.
     */
    val rankingType: String?,
    /**
     * A brief description of the simulation type for the module.
     */
    val simulation: String?
) : Module(moduleName, moduleType, moduleId, isEnabled) {

    /**
     * The list is non-null, so having no tradelines means an empty list. Unlike the inquiry and
     * rent modules, this module has no varianceRatio.
     */
    data class AdditionalData(
        val tradelines: List<TradeLineDetails>
    )
}
