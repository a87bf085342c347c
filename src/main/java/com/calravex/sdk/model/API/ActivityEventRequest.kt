/*
 * Pairs an event type with its data for an activity request.
 */
package com.calravex.sdk.model.API

data class ActivityEventRequest(
    val eventType: EventType,
    val eventData: EventData
)
