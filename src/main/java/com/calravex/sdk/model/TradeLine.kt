/*
 * Parcelable wrapper for one trade line name, sent through a Parcel as a single string.
 */
package com.calravex.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class TradeLine(
        val tradeLineName: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tradeLineName)
    }

    /**
     * Reads back the one string writeToParcel wrote; a null read throws through the non-null
     * assertion.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, where Android looks when rebuilding
        // parceled objects.
        @JvmField val CREATOR: Parcelable.Creator<TradeLine> = object : Parcelable.Creator<TradeLine> {
            override fun createFromParcel(parcel: Parcel) = TradeLine(parcel)
            override fun newArray(size: Int) = arrayOfNulls<TradeLine>(size)
        }
    }
}
