package com.welrovex.mobile.android.location

import app.location.LocationRetriever

/**
 * Invoked when NMEA data is received.
 */
class ProviderStatusListener protected constructor() : () -> Unit {
    /**
     * Must be assigned before invoke, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var receiver: LocationRetriever

    override fun invoke() {
        // This assigns 1 on every call rather than incrementing.
        receiver.attemptCount = 1
    }

}
