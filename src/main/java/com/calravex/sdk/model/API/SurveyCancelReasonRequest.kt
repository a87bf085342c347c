/*
 * Wraps a single non-null cancel reason, keyed by its property name.
 */
package com.calravex.sdk.model.API

data class SurveyCancelReasonRequest(
        val cancelReason: String
)
