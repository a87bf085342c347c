/*
 * Parcelable box for a LatLng that may be null, exposed read-only through first.
 */
package com.calravex.cashbase.data.manager.location

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
class LatLngOrNull(private var latLng: LatLng?) : Parcelable {
    /** The held point, or null. */
    val first: LatLng?
        get() = latLng
}
