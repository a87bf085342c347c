/*
 * Describes a personal-loan module with an optional offer list, an optional offer type and
 * payload-mapped additional data. That additional data also extends HeaderData.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.JaldelinPersonalLoan
import com.google.gson.annotations.SerializedName

/**
 * offers and offerInfo may be null, while additionalData may not. The offer count lives in
 * additionalData.offers, separately from both lists.
 */
class PersonalLoanJaldelinModule(
    module: String,
    moduleType: String,
    index: Int,
    isVisible: Boolean,
    val offers: List< JaldelinPersonalLoan>?,
    val offerInfo: PersonalLoanOfferType?,
    val additionalData: AdditionalData,
) : com.calravex.sdk.model.API.personalizationmodule.Module(
    module,
    moduleType,
    index,
    isVisible
) {
    /**
     * SerializedName names the payload key for each field. For example, creditBalances is read from
     * REPORTED_CREDIT_BALANCES. Only bestApr may be null.
     */
    data class AdditionalData(
        @field:SerializedName(value = "PERSONAL_LOAN_JALDELIN_FORM_DATA") val personalLoanJaldelinFormData: Map<String, String>,
        val bulletPointsText: List<String>,
        val preApprovalStatus: String,
        @field:SerializedName(value = "REPORTED_CREDIT_BALANCES") val creditBalances: Int,
        val offers: Offers,
        @field:SerializedName(value = "bestAPR") val bestApr: Double?,
        val totalReturnedOfferCount: Int,
        @field:SerializedName(value = "offersSortedByLowestMonthlyPayment") val offersSortedByLowestMonthlyPayment: List< JaldelinPersonalLoan>
    ): HeaderData()

    /**
     * Carries only a count, and nothing here links it to totalReturnedOfferCount or to the size of
     * any offer list.
     */
    data class Offers (
        val count: Int
    )
}
