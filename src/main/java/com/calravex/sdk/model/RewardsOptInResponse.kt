/*
 * Wraps one optional message string, which is null when none is given.
 */
package com.calravex.sdk.model

data class RewardsOptInResponse(
    val message: String?
)
