/*
 * Holds mutable add-money module text, each field defaulting to an empty string.
 */
package com.calravex.sdk.model

data class BankingAddMoneyModule(
        var sectionHeader: String = "",
        var title: String = "",
        var body: String = "",
        var primaryButton: String = "",
        var secondaryButton: String = ""
)
