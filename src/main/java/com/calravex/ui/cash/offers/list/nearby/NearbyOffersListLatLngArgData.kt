/*
 * Location argument given as a map coordinate. The LatLng is parceled as a nested Parcelable and
 * read back with this class's class loader. The non-null assertion makes a parcel without it
 * throw, rather than yield a null location.
 */
package com.calravex.ui.cash.offers.list.nearby

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

class NearbyOffersListLatLngArgData (val location: LatLng) : NearbyOffersListArgData() {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(location, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NearbyOffersListLatLngArgData> {
            override fun createFromParcel(parcel: Parcel): NearbyOffersListLatLngArgData {
                return NearbyOffersListLatLngArgData(
                    parcel.readParcelable(NearbyOffersListLatLngArgData::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NearbyOffersListLatLngArgData>(size)
        }
    }
}
