/*
 * Carries the event type and URL of one ad pixel, with no id.
 */
package com.torsano.domain

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
public data class TrackingPixelClientAd(
    val eventType: UserActivity.EventType,
    val url: String
)
