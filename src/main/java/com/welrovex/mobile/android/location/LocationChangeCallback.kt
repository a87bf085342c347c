package com.welrovex.mobile.android.location

import android.location.Location
import app.location.LocationRetriever
import app.location.LocationSnapshot

/**
 * Receives location updates from subscribing to change in location.
 */
class LocationChangeCallback(private val receiver: LocationRetriever) : (Location) -> Unit {
    /**
     * Android reports accuracy as a radius in meters, so any fix within 100 m ends the updates.
     * The fix is still saved afterwards, whatever its accuracy.
     */
    override fun invoke(location: Location) {
        // If the accuracy is 100 or less, then stop updates.
        if (location.accuracy <= 100) {
            receiver.stopUpdates()
        }

        // Save the updated location.
        receiver.state = LocationSnapshot(location)
    }
}
