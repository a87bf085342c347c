/*
 * Holds two nullable flags that both default to null when omitted.
 */
package com.calravex.newarch.domain.model

data class IncomeDetails(
    val verified: Boolean? = null,
    val isTimeToRecertify: Boolean? = null,
)
