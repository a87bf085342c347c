/*
 * Wraps one required TrackingAttributes a level down, under the property attributes.
 */
package com.calravex.sdk.model.API

data class TrackingAuditEventAttributes(
        val attributes: TrackingAttributes
)
