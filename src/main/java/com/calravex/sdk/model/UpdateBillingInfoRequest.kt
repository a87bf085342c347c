/*
 * Wraps one recurlyToken string as the data for a billing-info update.
 */
package com.calravex.sdk.model

data class UpdateBillingInfoRequest(
    val recurlyToken: String
)
