package com.welrovex.mobile.android.location

import app.location.LocationRetriever

/**
 * Invoked when NMEA data is received.
 */
class ProviderStatusCallback(private val receiver: LocationRetriever) : () -> Unit {
    override fun invoke() {
        // This assigns 1 on every call rather than incrementing, so repeated calls leave the count
        // at 1.
        receiver.attemptCount = 1
    }
}
