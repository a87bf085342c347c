/*
 * Thin adapter the enrollment presenter calls: it forwards two enrollment requests to the REST
 * client and checks the cash profile's credit score against a threshold.
 */
package com.calravex.ui.cash.newuserfundingflow.enrollment

import app.bankdata.CashProfileNetworkInteractor
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class EnrollmentInteractor @Inject constructor(
    private val httpRestClient: HTTPRestClient,
    private val cashNetworkInteractor: CashProfileNetworkInteractor
) {

    fun enrollLater(callback: CallBack.EmptyCallback) {
        httpRestClient.enrollLater(callback)
    }

    fun enrollBanking(callback: CallBack.BankingEnrollCallback) {
        httpRestClient.bankingEnroll(null, null, callback)
    }

    fun isCreditScoreHighEnough(): Boolean {
        // The threshold is inclusive: a score of 700 returns true, and 699 returns false.
        return cashNetworkInteractor.getCreditScore() >= 700
    }
}
