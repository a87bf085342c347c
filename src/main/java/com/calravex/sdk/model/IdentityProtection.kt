/*
 * Holds two integer settings, one for email and one for push notifications.
 */
package com.calravex.sdk.model

data class IdentityProtection(val email: Int, val pushNotification: Int)
