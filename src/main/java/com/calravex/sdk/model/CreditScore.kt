package com.calravex.sdk.model

/**
 * The credit score notification preferences: 1 is on, 0 is off.
 */
data class CreditScore(val email: Int, val pushNotification: Int)
