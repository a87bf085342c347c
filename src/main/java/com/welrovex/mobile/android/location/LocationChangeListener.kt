package com.welrovex.mobile.android.location

import android.location.Location
import app.location.LocationRetriever
import app.location.LocationSnapshot

class LocationChangeListener protected constructor() : (Location)->Unit {

    /**
     * Must be assigned before the first invoke, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var receiver: LocationRetriever

    /**
     * Same rule as LocationChangeCallback: any fix within 100 m stops updates, and every fix is
     * still saved.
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
