/*
 * Fetches business loans for a requested amount. It reads the stored credentials, the user's state
 * and income, and a credit score from the HTTP rest client, then sends them with fixed query
 * values to the api call. The request runs inside safeCall, and its outcome is converted to a
 * Kotlin Result.
 */
package com.calravex.creditbase.data.offers

import business.BusinessLoansRepository
import com.calravex.sdk.model.BusinessLoan
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class DefaultBusinessRepository @Inject constructor(private val restClient: HTTPRestClient) : BusinessLoansRepository {

     override suspend fun getBusinessLoans(loanAmount: Int): Result<BusinessLoan> {
        val callResult = restClient.safeCall {
            // Missing credentials become empty strings, so the request is still sent.
            val userToken = restClient.credentialsDataStore.ssn ?: ""
            val secret = restClient.credentialsDataStore.email2 ?: ""
            val apiVersion = restClient.apiVersion
            val targetState = restClient.currentUser?.primaryAddress?.state
            val annualIncome = restClient.currentUser?.annualIncome
            val creditScore = restClient.dorbeRa?.creditScore
            // State, credit score and income stay null when the user, address or dorbeRa is
            // absent; income goes through toInt only when present.
            restClient.api.getBusinessLoans(
                apiVersion, userToken, secret,
                1,
                100 ,
                "PURCHASE_NEW", loanAmount,
                state = targetState,
                creditScore = creditScore,
                income = annualIncome?.toInt(),
                monthlyPayment = null,
                rate = null,
                sort = "monthlyPayment"
                )
        }
        return callResult.toKtResult()
    }
}
