/*
 * Holds mutable booster-enrollment module text, each field defaulting to an empty string.
 */
package com.calravex.sdk.model

data class BankingBoosterEnrollmentModule(
        var title: String = "",
        var body: String = "",
        var primaryButton: String = ""
)
