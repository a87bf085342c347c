/*
 * Location argument given as a zip string. Only the string is parceled. Because zip is non-null,
 * the readString assertion holds for parcels this class wrote.
 */
package com.calravex.ui.cash.offers.list.nearby

import android.os.Parcel
import android.os.Parcelable

class NearbyOffersListZipArgData (val zip: String) : NearbyOffersListArgData() {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zip)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NearbyOffersListZipArgData> {
            override fun createFromParcel(parcel: Parcel): NearbyOffersListZipArgData {
                return NearbyOffersListZipArgData(parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<NearbyOffersListZipArgData>(size)
        }
    }
}
