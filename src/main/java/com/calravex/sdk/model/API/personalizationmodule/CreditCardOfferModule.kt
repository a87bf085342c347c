/*
 * Models a credit-card offer module: the base Module fields, ranking and version strings, optional
 * DorbeRa and simulation data, and a card list that is null when absent.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.API.Simulation
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.DorbeRa

open class CreditCardOfferModule(
    module: String,
    moduleType: String,
    position: Int,
    enabled: Boolean,
    val varianceRatio: String?,
    val additionalData: AdditionalData,
    val dorbeRa: DorbeRa?,
    val rankingType: String,
    val cciVersion: String,
    val simulation: Simulation?,
    val offers: List<CreditCard>? = null
) : Module(
    module, moduleType, position, enabled
) {

    data class AdditionalData(val offers: Offers) : HeaderData()

    /**
     * The count is sent on its own; nothing here ties it to the size of offers.
     */
    data class Offers(val count: Int)
}
