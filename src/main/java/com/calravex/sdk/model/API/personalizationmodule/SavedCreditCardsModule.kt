/*
 * Saved cards module: a nullable offer list, plus a header payload whose non-null offer count is
 * stored separately and not derived from that list.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.CreditCard

class SavedCreditCardsModule(
    module: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    val offers: List<CreditCard>?,
    val additionalData: AdditionalData,
): Module(module, moduleType, order, enabled) {

    data class AdditionalData(
        val offers: Offers,
    ) : HeaderData()

    data class Offers(
        val count: Int,
    )
}
