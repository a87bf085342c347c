/*
 * Module that carries partner disclaimer texts and hands its four base values to Module.
 */
package com.calravex.sdk.model.API.personalizationmodule

class PartnerDisclaimerModule(
    module: String,
    moduleType: String,
    priority: Int,
    enabled: Boolean,
    val additionalData: AdditionalData
) : Module(module, moduleType, priority, enabled) {

    /**
     * Unlike the offers texts, all three strings here are non-null.
     */
    data class AdditionalData(
        val titleText: String,
        val disclosureText: String,
        val tooltip: String
    )
}
