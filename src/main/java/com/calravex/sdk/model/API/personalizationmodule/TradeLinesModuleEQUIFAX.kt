/*
 * Adds no members to TradeLinesModule; its constructor requires a non-null AdditionalData and
 * forwards it unchanged, so instances never hold null there.
 */
package com.calravex.sdk.model.API.personalizationmodule

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TradeLinesModuleEQUIFAX(
    module: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    additionalData: AdditionalData,
): TradeLinesModule(module,moduleType,order,enabled,additionalData)
