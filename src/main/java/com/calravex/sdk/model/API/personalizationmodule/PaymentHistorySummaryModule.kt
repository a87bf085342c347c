/*
 * Defines a module whose additional data holds four tradeline counts for payment history, on top
 * of the name, type, index and visibility that Module takes.
 */
package com.calravex.sdk.model.API.personalizationmodule

class PaymentHistorySummaryModule(
    moduleName: String,
    moduleType: String,
    index: Int,
    isVisible: Boolean,
    val additionalData: AdditionalData,
) : Module(moduleName, moduleType, index, isVisible) {

    data class AdditionalData(
        val paymentHistorySummary: PaymentHistorySummary
    )

    /**
     * Counts are plain Ints, and nothing here checks that they are non-negative or agree with each
     * other.
     */
    data class PaymentHistorySummary(
        val totalCurrentTradelineCount: Int,
        val delinquentTradelineCount: Int,
        val derogatoryTradelineCount: Int,
        val totalNegativeMarkAccountCount: Int
    )
}
