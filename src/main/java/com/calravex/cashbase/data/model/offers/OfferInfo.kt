package com.calravex.cashbase.data.model.offers

import android.os.Parcel
import android.os.Parcelable

/**
 * A cash-back offer as the offer lists and the dashboard show it. Subclasses add location
 * (PhysicalOfferInfo) or merchant (ButtonOnlineOfferInfo) details and parcel this offer first.
 */
open class OfferInfo(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val reward: String,
    val category: String,
    val expiration: String,
    val terms: String
) : Parcelable {

    /** The merchant's name is the offer's title. */
    val merchantName: String
        get() = title

    /** The merchant's logo is the offer's image. */
    val logoUrl: String
        get() = imageUrl

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(reward)
        parcel.writeString(category)
        parcel.writeString(expiration)
        parcel.writeString(terms)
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
