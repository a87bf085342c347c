package com.calravex.sdk.model.API

import java.io.Serializable

import ld.c

/**
 * name, email and rating carry c on their backing fields; title and detail carry none.
 */
data class SubmitReviewRequest(
        @field:c("guestName") val name: String?,
        @field:c("guestEmail") val email: String?,
        @field:c("starRating") val rating: Float?,
        val title: String?,
        val detail: String?
) : Serializable
