/*
 * Pairs a required header string with a required body string for a cash closure warning.
 */
package com.calravex.sdk.model.feature

data class CashClosureWarningCopy(
    val header: String,
    val body: String
)
