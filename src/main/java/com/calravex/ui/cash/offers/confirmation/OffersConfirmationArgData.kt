/*
 * Holds the single argument for the offers agreement screen, whether the button is missing, and
 * parcels it as exactly one int.
 */
package com.calravex.ui.cash.offers.confirmation

import android.os.Parcel
import android.os.Parcelable

/**
 * A [Parcelable] object that is passed to [OffersConfirmationFragment]
 */
data class OffersConfirmationArgData(
    val isMissingButton: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false. createFromParcel maps any nonzero int back to true,
        // so one write must always pair with one read.
        dest.writeInt(if (isMissingButton) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OffersConfirmationArgData> =
            object : Parcelable.Creator<OffersConfirmationArgData> {
                override fun createFromParcel(source: Parcel) = OffersConfirmationArgData(source.readInt() != 0)
                override fun newArray(size: Int): Array<OffersConfirmationArgData?> = arrayOfNulls(size)
            }
    }
}
