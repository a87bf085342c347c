/*
 * Groups a list of Notification objects into a single response value.
 */
package com.calravex.sdk.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class NotificationResponse(
    val notifications: List<Notification>
)
