/*
 * A personalization module holding auto loan offers, which may be null, and its extra header data.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.AutoLoan
import com.google.gson.annotations.SerializedName

class AutoLoanRefinanceModule (
        module: String,
        moduleType: String,
        position: Int,
        isEnabled: Boolean,
        val offers: List<AutoLoan>?,
        val additionalData: AutoLoanRefinanceModule.AdditionalData
) :
        Module(module, moduleType, position, isEnabled) {

    /**
     * Gson fills openLoanName and bestApr from the JSON keys in the annotations, and either may be
     * null.
     */
    data class AdditionalData(@SerializedName("OPEN_AUTO_LOAN_ACCOUNT_NAME") val openLoanName: String?,
                              @SerializedName("bestAPR") val bestApr: Double?,
                              val totalReturnedOfferCount: Int): HeaderData()
}
