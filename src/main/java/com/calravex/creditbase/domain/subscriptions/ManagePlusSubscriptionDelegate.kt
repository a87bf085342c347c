/*
 * Gives the domain layer one injectable entry point for Plus subscription changes and their
 * tracking events, all handled by a single ManagePlusSubscriptionDataSource.
 */
package com.calravex.creditbase.domain.subscriptions

import com.calravex.creditbase.data.subscriptions.ManagePlusSubscriptionDataSource
import javax.inject.Inject

/**
 * Passes every call to the data source without checking or changing its arguments.
 */
class ManagePlusSubscriptionDelegate @Inject constructor(private val dataSource: ManagePlusSubscriptionDataSource) {

    /**
     * Written as an expression body, so the caller gets the data source's return value and type
     * directly.
     */
    suspend fun changeSubscription(serviceId: String) =
        dataSource.changeSubscription(serviceId)

    suspend fun downgradeSubscription(serviceId: String) =
        dataSource.downgradeSubscription(serviceId)

    /**
     * Has a block body, so any value the data source returns is dropped and callers get Unit.
     */
    suspend fun logSlapiTrackingEvent(serviceId: String, trackingName: String) {
        dataSource.logSlapiTrackingEvent(serviceId, trackingName)
    }

    suspend fun logSubscriptionCancelEvent(serviceId: String) {
        dataSource.logSubscriptionCancelEvent(serviceId)
    }

    /**
     * price and promoCode default to null and are forwarded as null when left out.
     */
    suspend fun upgradeSubscription(
        serviceId: String,
        planId: String,
        price: Double? = null,
        promoCode: String? = null
    ) = dataSource.upgradeSubscription(serviceId, planId, price, promoCode)

}
