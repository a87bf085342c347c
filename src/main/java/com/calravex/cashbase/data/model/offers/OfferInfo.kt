package com.calravex.cashbase.data.model.offers

import android.os.Parcel
import android.os.Parcelable

/**
 * A cash-back offer as the offer lists and the dashboard show it. Subclasses add location
 * (PhysicalOfferInfo) or merchant (ButtonOnlineOfferInfo) details and parcel this offer first.
 */
open class OfferInfo(
    val id: String,
    open val merchantId: String,
    val name: String,
    val ratePercent: String,
    val rateFixed: String,
    val homepage: String,
    val description: String,
    val logoUrl: String
) : Parcelable {

    /** The offer is shown under its merchant's name. */
    val merchantName: String
        get() = name

    val title: String
        get() = name

    val imageUrl: String
        get() = logoUrl

    val merchantUrl: String
        get() = homepage

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(merchantId)
        parcel.writeString(name)
        parcel.writeString(ratePercent)
        parcel.writeString(rateFixed)
        parcel.writeString(homepage)
        parcel.writeString(description)
        parcel.writeString(logoUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferInfo> {
            override fun createFromParcel(parcel: Parcel) = OfferInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<OfferInfo>(size)
        }
    }
}
