/*
 * Implements the data source by forwarding both calls unchanged to the injected RestClient.
 * Because it overrides submitReview, reviews reach the client instead of the interface's empty
 * default. handleResult keeps that empty default.
 */
package com.calravex.ui.profile.creditCardReview

import com.calravex.sdk.model.API.ServerError

import com.calravex.sdk.model.API.SubmitReviewRequest
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import javax.inject.Inject

class RestCreditCardReviewDataSource @Inject constructor(
    private val restClient: RestClient
) : CreditCardReviewDataSource {

    override suspend fun getCreditCards(): HTTPRestClient.Result<List<CreditCardsItem>>? {
        return restClient.getCreditCards()
    }

    override suspend fun submitReview(
        creditCardId: String,
        request: SubmitReviewRequest,
        onSuccess: (SubmitReviewResponse) -> Unit,
        onError: (ServerError) -> Unit
    ) {
        // The callbacks are passed straight through, so RestClient decides when they run.
        restClient.submitCreditCardReview(
            creditCardId,
            request,
            onSuccess,
            onError
        )
    }
}
