/*
 * Holds four optional analytics strings for a credit manager item and makes them Parcelable, so
 * they can be written to a Parcel and rebuilt from it.
 */
package com.calravex.ui.credit.creditmanager.items

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsDataCreditManager(
    val clickType: String?,
    val moduleName: String?,
    val moduleHeading: String?,
    val moduleDetails: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsDataCreditManager> =
            object : Parcelable.Creator<AnalyticsDataCreditManager> {
                // Reads the strings back in the order writeToParcel wrote them, and a null field
                // comes back as null.
                override fun createFromParcel(parcel: Parcel) : AnalyticsDataCreditManager =
                    AnalyticsDataCreditManager(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                override fun newArray(size: Int) : Array<AnalyticsDataCreditManager?> = arrayOfNulls(size)
            }
    }
    override fun describeContents() = 0
    /**
     * The write order here must match the read order in CREATOR, or the values land in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clickType)
        dest.writeString(moduleName)
        dest.writeString(moduleHeading)
        dest.writeString(moduleDetails)
    }
}
