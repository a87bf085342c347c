/*
 * Carries a possibly null list of insurance offer items and an optional section title alongside
 * the common module fields.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.API.InsuranceOffers

class InsuranceOffersModule(
    module: String,
    moduleType: String,
    moduleOrder: Int,
    needCapOnePrescreenAcknowledge: Boolean,
    val offers: List<InsuranceOffers.Item>?,
    val additionalData: AdditionalData
) : Module(module, moduleType, moduleOrder, needCapOnePrescreenAcknowledge) {
    data class AdditionalData(
        val titleText: String?
    )
}
