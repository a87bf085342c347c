/*
 * Adds no members; the name, type, order, enabled flag and AdditionalData go straight to
 * TradeLinesModule.
 */
package com.calravex.sdk.model.API.personalizationmodule

class TradeLinesLoansModule(
    module: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    additionalData: TradeLinesModule.AdditionalData
) : TradeLinesModule(module, moduleType, order, enabled, additionalData)
