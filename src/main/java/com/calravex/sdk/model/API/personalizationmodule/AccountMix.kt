/*
 * Holds the account-mix credit factor: a nullable action list passed straight to
 * CreditFactorBreakdown, plus a summary of grade and open-account counts.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action
import com.calravex.ui.profile.Grade

class AccountMix(
    actions : List<Action>?,
    val accountMixSummary:AccountMixSummary
): CreditFactorBreakdown(actions) {
    data class AccountMixSummary(
        val grade: Grade,
        val numAccounts : Int,
        val totalOpenCcAccounts : Int,
        val totalOpenLoanAccounts : Int
    )
}
