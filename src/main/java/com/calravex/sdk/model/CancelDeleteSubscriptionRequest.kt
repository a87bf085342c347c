/*
 * Pairs a comment with an answer; neither field accepts null.
 */
package com.calravex.sdk.model

data class CancelDeleteSubscriptionRequest(
    val comment: String,
    val answer: String
)
