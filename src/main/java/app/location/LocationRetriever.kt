/*
 * Fetches a device location through the platform location manager, sharing one listener that
 * forwards fix and provider callbacks back to this retriever. requestLocation moves state to
 * searching, reuses a fresh, accurate last-known fix when one exists, and otherwise registers for
 * network and GPS updates plus NMEA messages. Each provider request schedules stopUpdates five
 * seconds later, which unregisters the listener and returns a still-searching state to idle.
 * getBestLocation answers from a snapshot state when present and can fall back to last-known
 * fixes.
 */
package app.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.SystemClock
import app.util.SystemUtil
import com.welrovex.mobile.android.location.LocationChangeCallback
import com.welrovex.mobile.android.location.ProviderStatusCallback
import location.LocationForwarder

class LocationRetriever(
    val mainHandler: Handler,
    val locationManager: LocationManager
) {
    val locationListener: LocationListener = LocationForwarder(
        LocationChangeCallback(this),
        ProviderStatusCallback(this)
    )
    var gpsEnabled = false
    var attemptCount = 0
    var networkEnabled = false

    var state: LocationState = IdleLocationState


    /**
     * Only a snapshot state yields a stored fix; otherwise the last-known network fix, then the
     * GPS fix, is tried when allowed, else null.
     */
    fun getBestLocation(allowLastKnown: Boolean): Location? = when (val state = state) {
        is LocationSnapshot -> state.location
        else -> if (allowLastKnown) {
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } else {
            null
        }
    }

    fun stopUpdates() {
        val currentState = state

        // When updates are stopped we only want to move the state to Idle if we are currently searching
        // but want to leave the state as it is otherwise
        if (currentState is SearchingLocationState) {
            state = IdleLocationState
        }

        try {
            locationManager.removeUpdates(locationListener)
            locationManager.removeNmeaListener(locationListener as LocationForwarder)
        } catch (e: Exception) {
        }
    }

    fun requestLocation(context: Context) {
        if (!SystemUtil.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, context)) {
            return
        }
        val currentState = state

        // If we are already in the middle of searching then we don't want to request anything new
        // and just wait for that initial search to complete
        if (currentState is SearchingLocationState) {
            return
        }

        // Passing false limits this to a snapshot fix, so last-known fixes from the manager are
        // not considered at this step.
        val lastLocation = getBestLocation(false)

        // 60000000000 ns is 60 seconds, so a fix taken 30 seconds ago passes and one taken 90
        // seconds ago does not.
        val lastLocationIsRecentEnough =
            lastLocation != null && (SystemClock.elapsedRealtimeNanos() - lastLocation.elapsedRealtimeNanos < 60000000000L)

        // Setting our initial state and if we have a recent enough (i.e. <60 seconds) location already then return
        if (lastLocationIsRecentEnough) {
            return
        }
        state = SearchingLocationState

        networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        val lastKnownLocation =
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) ?: locationManager.getLastKnownLocation(
                LocationManager.GPS_PROVIDER
            )
        // A last-known fix accurate to 100 metres or better and at most 60 seconds old is fed
        // straight to the listener instead of starting provider requests.
        if (lastKnownLocation != null && lastKnownLocation.accuracy <= 100.0f && SystemClock.elapsedRealtimeNanos() - lastKnownLocation.elapsedRealtimeNanos <= 60000000000L) {
            locationListener.onLocationChanged(lastKnownLocation)
        } else {
            // With both providers disabled no update can arrive, so the state goes back to idle
            // rather than staying in searching.
            if (!networkEnabled && !gpsEnabled) {
                state = IdleLocationState
                return
            }
            attemptCount = 0

            if (networkEnabled) {
                try {
                    requestProvider(LocationManager.NETWORK_PROVIDER)
                } catch (e: Exception) {
                }
            }

            if (gpsEnabled) {
                try {
                    requestProvider(LocationManager.GPS_PROVIDER)
                } catch (e: Exception) {
                }
            }

            try {
                locationManager.addNmeaListener(locationListener as LocationForwarder)
            } catch (e: Exception) {
            }
        }
    }

    fun requestProvider(provider: String) {
        mainHandler.post {
            // Registration runs on the main handler, with a minimum interval of 1000 ms and a
            // minimum distance of 100 metres between updates.
            locationManager.requestLocationUpdates(
                provider,
                1000L,
                100.0f,
                locationListener
            )
        }

        // With both providers enabled two stops are scheduled; removeUpdates detaches the listener
        // from every provider, so the first stop ends updates for both.
        mainHandler.postDelayed({
            this@LocationRetriever.stopUpdates()
        }, 5000L)
    }
}
