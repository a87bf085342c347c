/*
 * Pairs an eligibility flag with a day count until the next download for each of two credit report
 * kinds.
 */
package com.calravex.sdk.model

data class QuarterlyCreditReportsModel(
        val eligibleFor3BCreditReport: Boolean,
        val eligibleFor1BCreditReport: Boolean,
        val next3BCreditReportDownloadDateInDays: Int,
        val next1BCreditReportDownloadDateInDays: Int
)
