/*
 * Turns a star-filter list into a comma-joined API string, or null when the list is empty.
 */
@file:JvmName("ReviewsFilterModelKt")

package com.calravex.sdk.model

fun List<RatingStarFilter>.toApiString(): String? {
    return when(isEmpty()) {
        true -> null
        else -> joinToString(separator = ",") { it.apiString }
    }
}
