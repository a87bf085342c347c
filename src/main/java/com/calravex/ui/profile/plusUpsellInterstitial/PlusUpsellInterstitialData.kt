/*
 * Holds a title, a body and an optional image, mapped from JSON keys by Gson and carried between
 * Android components as a Parcelable whose constructor and writeToParcel must read and write the
 * fields in the same order.
 */
package com.calravex.ui.profile.plusUpsellInterstitial

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlusUpsellInterstitialData(
    @field:SerializedName("title")
    val title: TextDetails,
    @field:SerializedName("body")
    val body: TextDetails,
    @field:SerializedName("image")
    val image: ImageDetails?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, so title comes before body; a 0
     * flag means no image, and nothing more is read for it.
     */
    constructor(parcel: Parcel) : this(
        TextDetails.CREATOR.createFromParcel(parcel),
        TextDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ImageDetails.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title.writeToParcel(parcel, flags)
        body.writeToParcel(parcel, flags)
        // A leading flag marks whether the optional image follows
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it as the class's static creator.
     */
    companion object CREATOR : Parcelable.Creator<PlusUpsellInterstitialData> {
        override fun createFromParcel(parcel: Parcel): PlusUpsellInterstitialData {
            return PlusUpsellInterstitialData(parcel)
        }

        override fun newArray(size: Int): Array<PlusUpsellInterstitialData?> {
            return arrayOfNulls(size)
        }
    }
}
