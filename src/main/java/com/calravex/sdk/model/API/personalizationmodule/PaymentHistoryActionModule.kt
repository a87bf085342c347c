/*
 * Describes a payment history action module: common fields passed to Module, plus optional trade
 * lines and actions that feed its card.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action
import com.calravex.sdk.model.TradeLine

class PaymentHistoryActionModule(
    module: String,
    moduleType: String,
    priority: Int,
    isVisible: Boolean,
    val additionalData: AdditionalData?,
) : Module(module, moduleType, priority, isVisible) {

    data class AdditionalData(
        val tradeLines: List<TradeLine>,
        val actions: List<Action>,
    )
}
