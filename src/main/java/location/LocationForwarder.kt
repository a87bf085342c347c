/*
 * Adapts location and NMEA callbacks to two lambdas: each location is passed straight on, NMEA
 * messages only signal that one arrived, and provider status events are ignored.
 */
package location

import android.location.Location
import android.location.LocationListener
import android.location.OnNmeaMessageListener
import android.os.Bundle

internal class LocationForwarder(
    private val onNewLocation: (Location) -> Unit,
    private val onNmeaReceived: () -> Unit
) : LocationListener, OnNmeaMessageListener {

    override fun onLocationChanged(loc: Location) {
        onNewLocation.invoke(loc)
    }

    override fun onProviderDisabled(provider: String) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    /**
     * The message text and timestamp are dropped.
     */
    override fun onNmeaMessage(message: String, timestamp: Long) {
        onNmeaReceived.invoke()
    }

}
