/*
 * Holds mutable integer settings for email and push alerts.
 */
package com.calravex.sdk.model.API

data class CreditMonitoringAlertSettings(var email: Int, var pushNotification: Int)
