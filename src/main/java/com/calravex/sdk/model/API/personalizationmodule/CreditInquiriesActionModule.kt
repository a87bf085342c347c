package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action

class CreditInquiriesActionModule(
    module: String,
    moduleType: String,
    position: Int,
    enabled: Boolean,
    val additionalData: AdditionalData
) : Module(
    module, moduleType, position, enabled
) {
    /**
     * Unlike the CreditFactorBreakdown actions, this list is non-null.
     */
    data class AdditionalData(val actions: List<Action>)
}
