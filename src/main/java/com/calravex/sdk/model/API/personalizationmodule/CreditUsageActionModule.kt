/*
 * A Module variant whose optional additionalData carries actions. toViewModels treats a null here
 * as no actions.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action

class CreditUsageActionModule(module: String, moduleType: String, position: Int, enabled: Boolean, val additionalData: AdditionalData?) : Module(module, moduleType, position, enabled) {
    data class AdditionalData(val actions: List<Action>)
}
