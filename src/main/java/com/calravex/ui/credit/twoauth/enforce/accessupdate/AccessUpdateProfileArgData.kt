/*
 * Carries which profile field the update screen edits, and parcels it as only the enum constant's
 * name. The factory methods build the email or the phone variant.
 */
package com.calravex.ui.credit.twoauth.enforce.accessupdate

import android.os.Parcel
import android.os.Parcelable

data class AccessUpdateProfileArgData(
    val screenType: UpdateProfileScreenType
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccessUpdateProfileArgData> {
            override fun createFromParcel(parcel: Parcel): AccessUpdateProfileArgData {
                // Reads back the name that writeToParcel wrote; the !! throws if the string is
                // null, and valueOf throws IllegalArgumentException if the name matches no
                // constant.
                return AccessUpdateProfileArgData(
                    UpdateProfileScreenType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<AccessUpdateProfileArgData?> {
                return arrayOfNulls(size)
            }
        }

        fun createForEmail() = AccessUpdateProfileArgData(UpdateProfileScreenType.EMAIL)
        fun createForPhone() = AccessUpdateProfileArgData(UpdateProfileScreenType.PHONE_NUMBER)
    }
}
