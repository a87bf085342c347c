/*
 * Models a personalization module whose extra payload is one count of credit inquiries over the
 * past twelve months. The module keeps additionalData as its own property instead of handing it to
 * Module.
 */
package com.calravex.sdk.model.API.personalizationmodule

class CreditInquiriesSummaryModule(
    moduleName: String,
    moduleType: String,
    position: Int,
    enabled: Boolean,
    val additionalData: AdditionalData
) : Module(moduleName, moduleType, position, enabled) {

    data class AdditionalData(
        val creditInquiriesSummary: CreditInquiriesSummary
    )

    data class CreditInquiriesSummary(
        val totalInquiriesInPast12Months: Int
    )
}
