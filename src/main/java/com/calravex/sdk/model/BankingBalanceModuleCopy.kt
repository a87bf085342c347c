/*
 * Holds mutable text for deposit and card-PIN prompts, defaulting to empty strings.
 */
package com.calravex.sdk.model

data class BankingBalanceModuleCopy(
        var depositMoney: String = "",
        var setCardPin: String = ""
)
