/*
 * A Module of credit card offers that passes name, type and order to Module and adds an offer
 * state and extra data.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.CreditCard

class PlusPickCreditCardsModule internal constructor(
        module: String,
        moduleType: String,
        moduleOrder: Int,
        val offerInfo: OfferInfo,
        val offers: List<CreditCard>?,
        val additionalData: AdditionalData) : Module(module, moduleType, moduleOrder) {
    /**
     * Adds nothing to HeaderData.
     */
    class AdditionalData : HeaderData()
}
