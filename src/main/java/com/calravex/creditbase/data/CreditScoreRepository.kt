/*
 * Serves [ScoreRefreshController] by forwarding to [RestClient]. Two getters read client state
 * directly. The two refresh methods hand a lambda to a callback-based client call, and private
 * helpers then decide which of the caller's callbacks runs. Nothing is cached here, so each call
 * reflects the client's state at that moment.
 */
package com.calravex.creditbase.data

import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.sdk.model.API.ScoreRefreshResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.util.RestClient
import java.util.Date

/**
 * Repository for credit score refresh operations.
 *
 * Implements the Domain-layer [ScoreRefreshController] interface using
 * [RestClient] as the data source.
 */
class CreditScoreRepository(
    private val httpRestClient: RestClient
) : ScoreRefreshController {

    /**
     * Null when getDorbeRa() returns null; otherwise that result's creditScore.
     */
    override fun getRefreshCount(): Int? = httpRestClient.getDorbeRa()?.creditScore

    override fun refreshScore(
        onSuccess: (ScoreRefreshResponse) -> Unit,
        onError: (ServerError?) -> Unit
    ) {
        // Outcome is decided by the response alone, so onError can be invoked with a null error.
        httpRestClient.refreshCreditScore { response, error ->
            handleRefreshResult(onError, onSuccess, response, error)
        }
    }

    override fun refreshScoreWithFallback(
        onSuccess: () -> Unit,
        onError: (ServerError) -> Unit
    ) {
        // Sends a fixed trigger string, and success is judged only by whether the callback's error
        // is absent.
        httpRestClient.getDorbeRaUpdateTrigger("CLIENT_ON_DEMAND_FREE_FULL_CREDIT_PROFILE") { error ->
            handleProfileUpdateResult(onSuccess, onError, error)
        }
    }

    override fun getPreviousRefreshedDate(): Date? = httpRestClient.previousRefreshedDate

    private fun handleRefreshResult(
        onError: (ServerError?) -> Unit,
        onSuccess: (ScoreRefreshResponse) -> Unit,
        response: ScoreRefreshResponse?,
        error: ServerError?
    ) {
        // With (response, error) = (r, e), onSuccess(r) runs even though an error came too. With
        // (null, null), onError(null) runs.
        if (response != null) {
            onSuccess(response)
        } else {
            onError(error)
        }
    }

    private fun handleProfileUpdateResult(
        onSuccess: () -> Unit,
        onError: (ServerError) -> Unit,
        error: ServerError?
    ) {
        // Null error means success. This keeps the non-null `onError` type, because it is only
        // ever called with a real error.
        if (error != null) {
            onError(error)
        } else {
            onSuccess()
        }
    }
}
