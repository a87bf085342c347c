/*
 * Holds two integer alert settings, one for email and one for push notifications.
 */
package com.calravex.sdk.model.API

data class IdentityProtectionAlertSettings (
     var email: Int,
     var pushNotification: Int
)
