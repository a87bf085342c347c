package com.calravex.sdk.model

/**
 * The credit monitoring notification preferences: 1 is on, 0 is off.
 */
data class CreditMonitoring(val email: Int, val pushNotification: Int, val sms: Int)
