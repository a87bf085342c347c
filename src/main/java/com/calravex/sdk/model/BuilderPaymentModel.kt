/*
 * Pairs a month string with a Double amount and a completion flag.
 */
package com.calravex.sdk.model

data class BuilderPaymentModel(
    val month: String,
    val amount: Double,
    val isComplete: Boolean
)
