/*
 * Carries the screen type, an editable value and an optional message for an edit-profile screen,
 * and saves and restores them through a Parcel in a fixed field order.
 */
package com.calravex.ui.credit.editprofile

import android.os.Parcel
import android.os.Parcelable

data class EditProfileArgData(
        val screenType: EditProfileScreenType,
        var value: String = "",
        var message: String? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the enum name, then value, then message, which is the order createFromParcel reads
     * them back; value is read with !!, while message may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenType.name)
        dest.writeString(value)
        dest.writeString(message)
    }

    class ArgDataCreator : Parcelable.Creator<EditProfileArgData> {
        override fun createFromParcel(parcel: Parcel) = EditProfileArgData(EditProfileScreenType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString())

        override fun newArray(size: Int): Array<out EditProfileArgData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditProfileArgData> = ArgDataCreator()

        /**
         * Each factory sets only the screen type, leaving value empty and message null.
         */
        fun ofPhoneNumber() =
                EditProfileArgData(EditProfileScreenType.PHONE_NUMBER)

        fun ofEmail() =
                EditProfileArgData(EditProfileScreenType.EMAIL)

        fun ofAddress() =
                EditProfileArgData(EditProfileScreenType.ADDRESS)
    }
}
