/*
 * Each function returns one fixed LexingtonLawCopy location constant, so callers choose copy
 * variations through these functions rather than naming the constants directly.
 */
package com.calravex.util.extensions

import com.calravex.sdk.model.LexingtonLawCopy

fun getLexingtonLawCopyLocation(): String {
    return LexingtonLawCopy.LOCATION_AOOP_PAYMENT_HISTORY_VARIATION2
}

fun getLexingtonLawCopyLocation2(): String {
    return LexingtonLawCopy.LOCATION_AOOP_PAYMENT_HISTORY_VARIATION3
}

fun getLexingtonLawCopySimulationLocation(): String {
    return LexingtonLawCopy.LOCATION_SESAMEPOTENTIAL_PAYMENTHISTORY_SIMULATION_VARIATION2
}
