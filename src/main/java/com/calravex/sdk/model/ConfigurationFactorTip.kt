/*
 * Holds tip lists for five credit factors plus question and explanation text; every property is a
 * mutable var defaulting to empty, so no-argument construction works.
 */
package com.calravex.sdk.model

data class ConfigurationFactorTip(
    var paymentHistory: List<CreditFactorTip> = emptyList(),
    var creditUsage: List<CreditFactorTip> = emptyList(),
    var creditAge: List<CreditFactorTip> = emptyList(),
    var accountMix: List<CreditFactorTip> = emptyList(),
    var creditInquiries: List<CreditFactorTip> = emptyList(),
    var paymentHistoryGradeExplanation: String = "",
    var paymentHistoryGradeExplanationQuestion: String = "",
    var creditUsageZeroQuestion: String = "",
    var creditUsageZeroExplanation: String = "",
)
