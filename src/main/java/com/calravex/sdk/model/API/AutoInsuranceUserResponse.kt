/*
 * Pair of non-null click URLs returned for an auto insurance user.
 */
package com.calravex.sdk.model.API

data class AutoInsuranceUserResponse(
    val clickUrl: String,
    val partnerClickUrl: String,
)
