/*
 * Trackable activity event; JSON carries type as "activityItemType" and externalId.
 */
package com.torsano.domain

import com.torsano.tracking.Trackable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.random.Random

/**
 * id and trackingPixelUrl are transient, so each decoded instance gets a new random id and the
 * default pixel URL.
 */
@Serializable
internal data class TrackingActivity(
    @SerialName("activityItemType")
    val type: UserActivity.EventType,
    val externalId: String? = "",
    @Transient
    val id: Long = Random.nextLong(),
    @Transient
    val trackingPixelUrl: String = "",
) : Trackable
