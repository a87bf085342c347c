/*
 * Mutable record of one review, with author, text, rating and vote counts.
 */
package com.calravex.sdk.model

import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Both dates
 * default to the time of construction.
 */
data class OfferReview(
    var createDate: Date = Date(),
    var updateDate: Date = Date(),
    var userId: String = "",
    var guestName: String? = null,
    var guestEmail: String? = null,
    var title: String? = null,
    var detail: String? = null,
    var rating: Double = 0.0,
    var productOwner: Boolean = false,
    var negVote: Int = 0,
    var posVote: Int = 0,
    var parentCommentId: String? = null,
    var status: String = ""
)
