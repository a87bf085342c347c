/*
 * Models a credit-card offer module: the four base fields go to Module, and it adds a nullable
 * list of CreditCard offers, a required AdditionalData and an Int display count. AdditionalData
 * bundles a title, a returned-offer total and two small count holders.
 */
package com.calravex.sdk.model.API.personalizationmodule

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.sdk.model.CreditCard

@StabilityInferred(parameters = 0)
class ViewedAppliedCardsModule(
    module: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    val offers: List<CreditCard>?,
    val additionalData: AdditionalData,
    val offerDisplayCount:Int,
): Module(module,moduleType,order,enabled) {

    /**
     * Nothing here links totalReturnedOfferCount, Offers.count or offerDisplayCount to the outer
     * list's length; each value is stored as given.
     */
    @StabilityInferred(parameters = 1)
    data class AdditionalData(
        val offers: Offers,
        val approvalOddsCount: ApprovalOddsCount,
        val titleText: String,
        val totalReturnedOfferCount: Int
    ) {
        @StabilityInferred(parameters = 1)
        data class Offers(
            val count: Int
        )

        @StabilityInferred(parameters = 1)
        data class ApprovalOddsCount(
            val count: Int,
            val key: String
        )
    }
}
