/*
 * Carries a trade-line list for a module that extends Module directly rather than
 * TradeLinesModule, so it lacks DorbeRa and Summary, and both the AdditionalData wrapper and its
 * list may be null.
 */
package com.calravex.sdk.model.API.personalizationmodule

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.creditbase.model.TradeLineDetails

@StabilityInferred(parameters = 0)
class TradeLinesOpenCreditCardsModule(
    module: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    val additionalData: AdditionalData?,
): Module(module,moduleType,order,enabled) {
    @StabilityInferred(parameters = 0)
    data class AdditionalData(
        val tradeLines: List<TradeLineDetails>?
    )
}
