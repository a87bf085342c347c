/*
 * Defines an immutable data class carrying one Double apr, with value-based equality.
 */
package com.calravex.sdk.model

data class UpdateAPRRequest (
    val apr: Double
)
