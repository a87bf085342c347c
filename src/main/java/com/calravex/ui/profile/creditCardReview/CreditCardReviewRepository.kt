/*
 * Serves the credit card list from memory when it can and falls back to the network otherwise,
 * keeping only successful network results in memory. Review submission skips the cache and goes
 * directly to the network source.
 */
package com.calravex.ui.profile.creditCardReview

import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.SubmitReviewRequest
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject
import javax.inject.Named

class CreditCardReviewRepository @Inject constructor(@Named("network") private val creditCardReviewNetworkDataSource: CreditCardReviewDataSource,
                                 @Named("memory") private val creditCardReviewMemoryDataSource: CreditCardReviewDataSource
) {

    suspend fun getCreditCards(): HTTPRestClient.Result<List<CreditCardsItem>>? {
        val localResult = creditCardReviewMemoryDataSource.getCreditCards()
        // Any non-null memory result is returned as it is, without checking whether it is a
        // success.
        if(localResult != null) return localResult
        val result = creditCardReviewNetworkDataSource.getCreditCards()
        // Failed or null network results are not cached, so the next call tries the network again;
        // the result is null only when both sources return null.
        if (result != null && result is HTTPRestClient.Result.Success) {
            creditCardReviewMemoryDataSource.handleResult(result)
        }
        return result
    }

    // network only
    suspend fun submitReview(card: String, request: SubmitReviewRequest, onSuccess: (SubmitReviewResponse) -> Unit, onFailure: (error: ServerError) -> Unit) = creditCardReviewNetworkDataSource.submitReview(card, request, onSuccess, onFailure)
}
