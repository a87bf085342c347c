/*
 * A Module of credit card offers, built through a public constructor, that passes name, type and
 * order to Module and adds a nullable offer list with a count and title.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.CreditCard

class PreScreenModule constructor(
        module: String,
        moduleType: String,
        moduleOrder: Int,
        val offers: List<CreditCard>?,
        val additionalData: AdditionalData) : Module(module, moduleType, moduleOrder) {
    /**
     * offers defaults to an Offers whose count is null, not to null itself.
     */
    data class AdditionalData(
            var offers: Offers? = Offers(),
            var titleText: String? = null)

    data class Offers(var count: Int? = null)
}
