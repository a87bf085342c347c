/*
 * Models a module of suggested credit card offers, with display texts and counts in a nested
 * AdditionalData.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.CreditCard

/**
 * Both the offers list and each element in it may be null, so readers must check both levels.
 */
class SuggestedCreditCardsModule(
    module: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    val offers: List<CreditCard?>?,
    val additionalData: AdditionalData,
) : Module(module, moduleType, order, enabled) {

    data class AdditionalData(
        val reviewsToolTipText : String,
        val approvalOddsToolTipText : String,
        val prepopulateToolTipText : String,
        val applyNowButtonText : String,
        val viewMoreDetailsText : String,
        val accessUptoText : String,
        val accessUptoToolTip : String,
        val approvalOddsCount : ApprovalOddsCount?,
        val offers: Offers,
        val totalReturnedOfferCount : Int,
    ) : HeaderData()

    data class Offers(
        val count : Int,
    )

    /**
     * Count and key are both nullable, and AdditionalData may hold no ApprovalOddsCount at all.
     */
    data class ApprovalOddsCount(
        val count : Int?,
        val key : String?,
    )
}
