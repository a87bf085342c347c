package com.calravex.creditbase.domain

import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class DebtScoreChecker @Inject constructor(private val httpRestClient: HTTPRestClient) {
    // Credit card debt of at least 3000 together with a credit score of at least 600
    fun isHighDebtAndGoodCredit(): Boolean {
        // Missing debt becomes -1 and a missing score 0, so either one missing gives false.
        val debt = httpRestClient.dorbeRa?.debtAnalysis?.creditCardDebt?.totalDebt ?: -1
        val credit = httpRestClient.dorbeRa?.creditScore ?: 0

        return debt >= 3000 && credit >= 600
    }

}
