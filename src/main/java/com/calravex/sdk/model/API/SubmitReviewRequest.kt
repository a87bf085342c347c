/*
 * Carries a guest review; Gson writes name, email and rating under the JSON keys guestName,
 * guestEmail and starRating.
 */
package com.calravex.sdk.model.API

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The field target puts SerializedName on the backing fields, which Gson reads.
 */
data class SubmitReviewRequest(
        @field:SerializedName("guestName") val name: String?,
        @field:SerializedName("guestEmail") val email: String?,
        @field:SerializedName("starRating") val rating: Float?,
        val title: String?,
        val detail: String?
) : Serializable
