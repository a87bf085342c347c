/*
 * Carries a Gson-mapped call to action made of title text, mobile and web URLs and a color string.
 * It flattens this into a Parcel in a fixed order, and CREATOR reads it back in that same order.
 */
package com.calravex.ui.profile.plusUpsellInterstitial

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CallToActionDetails(
    @SerializedName("title")
    val title: TextDetails?,

    @SerializedName("mobileURL")
    val mobileURL: String?,

    @SerializedName("webURL")
    val webURL: String?,

    @SerializedName("color")
    private val color: String?

) : Parcelable {

    /**
     * Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so a
     * malformed color value makes this call fail.
     */
    fun getColorValue() = Color.parseColor(color)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag records whether a title follows. createFromParcel reads this flag first
        // and builds a TextDetails only when it is not 0.
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }

        // The Parcel carries no field names, so these three strings must be read back in this
        // exact order.
        parcel.writeString(mobileURL)
        parcel.writeString(webURL)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallToActionDetails> {
            override fun createFromParcel(parcel: Parcel): CallToActionDetails {
                return CallToActionDetails(
                    if (parcel.readInt() == 0) null else TextDetails.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CallToActionDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
