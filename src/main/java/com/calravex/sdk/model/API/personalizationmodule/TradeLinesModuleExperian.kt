/*
 * Narrows TradeLinesModule only by type: the constructor demands a non-null AdditionalData and
 * passes every argument straight to the base class.
 */
package com.calravex.sdk.model.API.personalizationmodule

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TradeLinesModuleExperian(
    module: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    additionalData: AdditionalData
) : TradeLinesModule(module, moduleType, order, enabled, additionalData)
