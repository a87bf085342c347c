/*
 * Loads top personal loans from the client's api, filters any returned items through the client
 * configuration manager, then hands either the loans or the server error to the callback on the
 * main thread.
 */
package com.calravex.sdk.util

import app.injection.AppComponent2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HTTPRestClient.loadPersonalLoans(
    itemsPerPage: Int, annualIncome: Int, loanAmount: Int, sessionId: String?, sessionIdentifier: String?,
    callback: CallBack.PersonalLoanCallBack
) {
    // Credit score and address state are read through null-safe calls, so either may be sent as
    // null; the result is then matched as Success or Error.
    val personalLoanResponse = safeCall {
        api.getTopPersonalLoan("v2", itemsPerPage, dorbeRa?.creditScore,
            annualIncome, loanAmount, currentUser?.primaryAddress?.state, sessionId,
            sessionIdentifier, clientType)
    }
    when (personalLoanResponse) {
        is HTTPRestClient.Result.Success -> {
            val personalLoans = personalLoanResponse.data
            // When items is null, filtering is skipped and the response reaches the callback
            // unchanged.
            if (personalLoans.items != null) {
                val filteredPersonalLoans = AppComponent2.instance.getClientConfigurationManager()
                    .filterPersonalLoans(personalLoans.items)
                personalLoans.items = filteredPersonalLoans
            }
            // Switching to Dispatchers.Main means every callback invocation runs on the main
            // thread.
            withContext(Dispatchers.Main) {
                callback.onResponse(personalLoanResponse.data, null)
            }
        }
        is HTTPRestClient.Result.Error -> withContext(Dispatchers.Main) {
            callback.onResponse(null, personalLoanResponse.serverError)
        }
    }
}
