package app.location

import android.location.Location

/**
 * Where [LocationRetriever] stands: idle, searching, or holding a location it received.
 */
sealed class LocationState

object IdleLocationState : LocationState()

object SearchingLocationState : LocationState()

class LocationSnapshot(val location: Location) : LocationState()
