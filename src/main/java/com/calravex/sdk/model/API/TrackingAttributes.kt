/*
 * Pairs an action and a plan, either of which may be null.
 */
package com.calravex.sdk.model.API

data class TrackingAttributes(
        val action: String?,
        val plan: String?
)
