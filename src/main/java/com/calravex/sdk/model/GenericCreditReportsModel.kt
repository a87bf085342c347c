/*
 * Immutable snapshot of 3B and 1B report eligibility, days until the next download of each, plan
 * support and a quarterly flag.
 */
package com.calravex.sdk.model

data class GenericCreditReportsModel(
    val eligibleFor3BCreditReport: Boolean,
    val eligibleFor1BCreditReport: Boolean,
    val next3BCreditReportDownloadDateInDays: Int,
    val next1BCreditReportDownloadDateInDays: Int,
    val planSupports1BReport: Boolean,
    val isQuaterly: Boolean,
)
