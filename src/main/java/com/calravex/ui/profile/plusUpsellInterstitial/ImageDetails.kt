/*
 * Holds a Gson-mapped image URI with its height and width. It is made Parcelable by writing uri,
 * height and width in that order, and createFromParcel reads them back in the same order.
 */
package com.calravex.ui.profile.plusUpsellInterstitial

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageDetails(
    @SerializedName("uri")
    val uri: String?,

    @SerializedName("height")
    private val height: Int,

    @SerializedName("width")
    private val width: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri)
        parcel.writeInt(height)
        parcel.writeInt(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageDetails> {
            override fun createFromParcel(parcel: Parcel): ImageDetails {
                // Values are matched by position only, so swapping the two readInt calls would
                // silently swap height and width.
                return ImageDetails(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ImageDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
