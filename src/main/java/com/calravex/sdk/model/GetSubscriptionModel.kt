/*
 * Immutable record of one subscription's plan, price, billing and status fields; isPlus defaults
 * to false when omitted.
 */
package com.calravex.sdk.model

data class GetSubscriptionModel(
    val name: String,
    val price: Double,
    val serviceId: String,
    val planCode: String,
    val creditMonitoring3B: Boolean,
    val type: String,
    val period: String,
    val subscriptionId: Int,
    val reEnrollmentAvailable: Boolean,
    val status: String,
    val billingEntity: String,
    val isPlus: Boolean = false
)
