/*
 * Carries a cancellation date, kept as a String, plus a comment and an answer.
 */
package com.calravex.sdk.model

data class CancelSubscriptionRequest(
    val cancellationDate: String,
    val comment: String,
    val answer: String
)
