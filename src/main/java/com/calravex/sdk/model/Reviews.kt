/*
 * Immutable value pairing a review option's name and tooltip with its query key.
 */
package com.calravex.sdk.model

data class Reviews(
        val tooltipMessage: String,
        val name: String,
        val queryKey: String)
