/*
 * Carries one flag across a Parcel: whether enrollment was automatic. The boolean is written as an
 * int, 1 for true and 0 for false, and any nonzero int reads back as true. Without an argument the
 * flag is false.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation

import android.os.Parcel
import android.os.Parcelable

data class GarvoRoEnrollmentConfirmationArgData(val isAutomaticEnrollment: Boolean = false) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarvoRoEnrollmentConfirmationArgData> = ArgDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAutomaticEnrollment) 1 else 0)
    }

    class ArgDataCreator : Parcelable.Creator<GarvoRoEnrollmentConfirmationArgData> {
        override fun createFromParcel(parcel: Parcel): GarvoRoEnrollmentConfirmationArgData {
            return GarvoRoEnrollmentConfirmationArgData(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GarvoRoEnrollmentConfirmationArgData?> {
            return arrayOfNulls(size)
        }
    }
}
