/*
 * Wraps a list of IDAlert items delivered together as one notification payload.
 */
package com.calravex.sdk.model

data class IDAlertNotificationResponse(val notifications: List<IDAlert>)
