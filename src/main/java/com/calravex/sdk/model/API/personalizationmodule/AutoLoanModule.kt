/*
 * This is the auto-loan module model: a nullable offer list plus additional data with offer counts
 * and the best APR.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.AutoLoan
import com.google.gson.annotations.SerializedName

class AutoLoanModule(
    module: String,
    moduleType: String,
    priority: Int,
    val offers: List<AutoLoan>?,
    isEnabled: Boolean,
    val additionalData: AdditionalData
) : Module(module, moduleType, priority, isEnabled) {

    data class AdditionalData(
        val offers: Offers,
        @SerializedName("bestAPR") val bestApr: Double?,
        val totalReturnedOfferCount: Int
    ) : HeaderData()

    data class Offers(
        val count: Int
    )
}
