/*
 * Holds a date paired with six grade strings, one per credit factor, as an immutable value.
 */
package com.calravex.sdk.model

data class CreditGradeTrend(
    val date: java.util.Date,
    val paymentHistoryGrade: String,
    val creditUtilizationGrade: String,
    val creditAgeGrade: String,
    val accountMixGrade: String,
    val creditInquiriesGrade: String,
    val dtiGrade: String,
)
