/*
 * Another member-free TradeLinesModule subtype whose constructor rejects a null AdditionalData at
 * compile time and forwards all five arguments to the base.
 */
package com.calravex.sdk.model.API.personalizationmodule

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TradeLinesModuleTransUnion(
    module: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    additionalData: AdditionalData
): TradeLinesModule(module,moduleType,order,enabled,additionalData)
