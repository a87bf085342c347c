/*
 * Parcelable highlight entry with an optional title and two flags, written and read field by field
 * in one fixed order.
 */
package com.calravex.ui.items.autoinsurance

import android.os.Parcel
import android.os.Parcelable

data class InsuranceHighlight(
    val title: String? = "",
    val isVisible: Boolean,
    val showText: Boolean
) : Parcelable {
    /**
     * Reads the title, then each flag as an int where any nonzero value is true; this order must
     * match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeInt(if (isVisible) 1 else 0)
        writeInt(if (showText) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsuranceHighlight> {
            override fun createFromParcel(parcel: Parcel): InsuranceHighlight =
                InsuranceHighlight(parcel)

            override fun newArray(size: Int): Array<InsuranceHighlight?> =
                arrayOfNulls(size)
        }
    }
}
