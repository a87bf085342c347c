/*
 * Forwards its five values unchanged to TradeLinesModule and is declared open, so it can be
 * subclassed.
 */
package com.calravex.sdk.model.API.personalizationmodule

open class TradeLinesCreditCardsModule(
    module: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    additionalData: TradeLinesModule.AdditionalData
) : TradeLinesModule(module, moduleType, order, enabled, additionalData)
