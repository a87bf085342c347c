/*
 * Carries the feature type, texts and image resource that one feature page shows, and flattens
 * them into a Parcel. The enum is written by its name and the image id as an int in fourth place.
 * createFromParcel must read in the same order that writeToParcel writes.
 */
package com.calravex.ui.cash.featurepage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class FeaturePageArgData(val featureType: FeatureType,
                              val analyticsScreenName: String,
                              val featureTitle: String,
                              @DrawableRes val featureImage: Int,
                              val actionTitle: String,
                              val toggleText: String,
                              val description: String,
                              val legalText: String) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeaturePageArgData> = ArgDataCreator()
    }

    class ArgDataCreator : Parcelable.Creator<FeaturePageArgData> {
        override fun newArray(size: Int) = arrayOfNulls<FeaturePageArgData>(size)

        override fun createFromParcel(parcel: Parcel): FeaturePageArgData {
            // A null string or an unknown enum name throws here rather than yielding partial data.
            return FeaturePageArgData(FeatureType.valueOf(parcel.readString()!!), parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!)
        }

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, so reordering FeatureType constants does not change what is
        // read back.
        dest.writeString(featureType.name)
        dest.writeString(analyticsScreenName)
        dest.writeString(featureTitle)
        dest.writeInt(featureImage)
        dest.writeString(actionTitle)
        dest.writeString(toggleText)
        dest.writeString(description)
        dest.writeString(legalText)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }
}
