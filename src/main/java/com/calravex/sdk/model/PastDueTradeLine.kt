/*
 * Carries a trade-line name and its past-due amount as strings through Android Parcels, writing
 * and reading the two fields in the same fixed order.
 */
package com.calravex.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class PastDueTradeLine(val tradeLineName: String, val amountPastDue: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(tradeLineName)
            writeString(amountPastDue)
        }
    }

    companion object CREATOR : Parcelable.Creator<PastDueTradeLine> {
        /**
         * Reads the strings in the order writeToParcel wrote them; a null string read from the
         * parcel throws here because of !!.
         */
        override fun createFromParcel(parcel: Parcel) = PastDueTradeLine(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PastDueTradeLine?>(size)
    }
}
