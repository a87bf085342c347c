/*
 * Opens a coordinate in an external maps app by firing a view intent for a search URL built from
 * its latitude and longitude.
 */
package app.maps

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class MapsLauncher @Inject constructor(
    private val context: Context,
) {
    private val locationRequest by lazy {
        LocationRequest.create().apply {
            setInterval(5000)
            setFastestInterval(1000)
            setPriority(100)
        }
    }

    fun openInMaps(
        latLng: LatLng
    ) = context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(buildMapsUrl(latLng.latitude, latLng.longitude))).apply {
            // Starting an activity from a context that is not an activity requires this new-task
            // flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    )

    /**
     * For example, 40.5 and -3.2 give query=40.5,-3.2 in the URL.
     */
    private fun buildMapsUrl(lat: Double, lng: Double) =
        "https://www.google.com/maps/search/?api=1&query=$lat,$lng"

    companion object
}
