/*
 * Opens a map search for a coordinate: openMap puts the latitude and longitude into a Google Maps
 * search URL and starts a VIEW intent from the held Context, and FLAG_ACTIVITY_NEW_TASK lets that
 * start work from a non-Activity context.
 */
package com.calravex.cashbase.data.manager.location

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calravex.util.di.scope.AppScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng

@AppScope
class CSLocationManager (private val context: Context){

    /**
     * Built on the first .value read, with a 5000 ms interval and a 1000 ms fastest interval.
     */
    private val locationRequest = lazy {
        LocationRequest.create().apply {
            setInterval(5000)
            setFastestInterval(1000)
            setPriority(100)
        }
    }

    fun openMap(latLng: LatLng) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(buildMapsUrl(latLng.latitude, latLng.longitude)))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun buildMapsUrl(latitude: Double, longitude: Double): String{
        return "https://www.google.com/maps/search/?api=1&query=$latitude,$longitude"
    }

    companion object
}
