package com.calravex.sdk.model.API

/**
 * The answer to a submitted offer review.
 */
class SubmitReviewResponse(
    var message: String? = null
)
