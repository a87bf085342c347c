package com.calravex.sdk.model.API.personalizationmodule

import java.util.Date

class PotentialAllBureauScoresCreditFactorsModule(
    moduleName: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
    val additionalData: AdditionalData?
): Module(moduleName, moduleType, order, enabled) {

    /**
     * Every field is nullable, so a missing bureau section or credit factor leaves only that field
     * null; callers check each one.
     */
    data class AdditionalData(
        val scores: BureauData<Int>?,
        val nextRefreshDate: BureauData<Date>?,
        val scoreImprovement: BureauData<Int>?,
        val accountMix: AccountMix?,
        val creditAge: CreditAge?,
        val creditUsage: CreditUsage?,
        val inquiries: Inquiries?,
        val paymentHistory: PaymentHistory?
    )
}
