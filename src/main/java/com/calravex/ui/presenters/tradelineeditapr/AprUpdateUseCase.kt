package com.calravex.ui.presenters.tradelineeditapr

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.util.HTTPRestClient

/**
 * Saves the APR the user entered for a tradeline, and reloads the credit profile afterwards.
 * Both are suspending calls.
 */
interface AprUpdateUseCase {
    suspend fun updateApr(
        debtAnalysisAccount: DebtAnalysisAccount?,
        aprValue: Double,
        idHash: String? = null
    ): HTTPRestClient.Result<EmptyResponse>

    suspend fun fetchAprOptions()
}
