/*
 * When a response has no main offers but does have aggregator offers, this copies them sorted by
 * analytics name into offers or offersOther, chosen by isFullScreen, and sets
 * hasOnlyAggregatorOffers.
 */
@file:JvmName("PLJaldelinResponseKt")

package com.calravex.sdk.model

import com.calravex.util.extensions.getAnalyticsName
import util.ComparatorUtils

fun PLJaldelinResponse.formatAggregatorOffers(isFullScreen: Boolean = false) {
    if (offers.isNullOrEmpty() && !aggregatorOffers.isNullOrEmpty()) {
        aggregatorOffers?.sortedWith { e1: JaldelinPersonalLoan, e2: JaldelinPersonalLoan ->
            ComparatorUtils.compareValues(e1.getAnalyticsName(), e2.getAnalyticsName())
        }?.let {
            if (isFullScreen) {
                offers = it
            } else {
                offersOther = it
            }

            hasOnlyAggregatorOffers = true
        }
    }
}
