/*
 * Title and description pair listed as one option of a strategy.
 */
package com.calravex.sdk.model.API

data class CreditAdviceStrategyOptions(
    val title: String = "",
    val description: String = ""
)
