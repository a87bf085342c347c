/*
 * Defines how credit cards are fetched and a review is submitted. Only getCreditCards must be
 * implemented; the other two methods do nothing by default.
 */
package com.calravex.ui.profile.creditCardReview

import com.calravex.sdk.model.API.ServerError

import com.calravex.sdk.model.API.SubmitReviewRequest
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.util.HTTPRestClient

interface CreditCardReviewDataSource {
    suspend fun getCreditCards(): HTTPRestClient.Result<List<CreditCardsItem>>?
    fun handleResult(data: HTTPRestClient.Result<List<CreditCardsItem>>) {
        // No-op by default
    }

    /**
     * The outcome comes back through onSuccess or onError rather than as a return value.
     */
    suspend fun submitReview(
        creditCardId: String,
        request: SubmitReviewRequest,
        onSuccess: (SubmitReviewResponse) -> Unit,
        onError: (ServerError) -> Unit
    ) {
        // No-op by default
    }
}
