/*
 * Models a personalization module that carries trade-line data and is open so subclasses share its
 * payload: the four base fields go to Module, and a nullable AdditionalData holds a trade-line
 * list plus a DorbeRa group with its own list and a Summary of two Int totals.
 */
package com.calravex.sdk.model.API.personalizationmodule

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.creditbase.model.TradeLineDetails

@StabilityInferred(parameters = 0)
open class TradeLinesModule(
    module: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    val additionalData: AdditionalData?,
): Module(module,moduleType,order,enabled) {
    @StabilityInferred(parameters = 0)
    data class AdditionalData(
        val tradeLines: List<TradeLineDetails>,
        val dorbeRa: DorbeRa
    )

    @StabilityInferred(parameters = 0)
    data class DorbeRa(
        val bureau: String,
        val tradelineDetails: List<TradeLineDetails>,
        val summary: Summary
    )

    @StabilityInferred(parameters = 1)
    data class Summary(
        val totalMonthlyPayments: Int,
        val totalCreditBalance: Int
    )
}
