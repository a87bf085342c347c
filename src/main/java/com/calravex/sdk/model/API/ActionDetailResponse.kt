/*
 * Data holder carrying one non-null container string from an action-detail response.
 */
package com.calravex.sdk.model.API

data class ActionDetailResponse(
    val container: String,
)
