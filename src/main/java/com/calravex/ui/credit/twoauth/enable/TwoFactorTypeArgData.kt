/*
 * Contact-type data for the two-factor screens: the channel (phone or email), an optional message
 * and whether the flow came from the dashboard. The parcel layout is the type name, the nullable
 * message, then the flag as 1 or 0. The factories default the message to null and the flag to
 * false.
 */
package com.calravex.ui.credit.twoauth.enable

import android.os.Parcel
import android.os.Parcelable

data class TwoFactorTypeArgData(
    val type: ContactType,
    var message: String?,
    val fromDashboard: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        // writeString accepts null and readString returns it as null, so a missing message
        // survives the round trip.
        dest.writeString(message)
        dest.writeInt(if (fromDashboard) 1 else 0)
    }

    companion object {

        fun createPhoneNumber(message: String? = null, isFromDashboard: Boolean = false) =
            TwoFactorTypeArgData(
                type = ContactType.PHONE_NUMBER,
                message = message,
                fromDashboard = isFromDashboard
            )

        fun createEmail(message: String? = null, isFromDashboard: Boolean = false) =
            TwoFactorTypeArgData(
                type = ContactType.EMAIL,
                message = message,
                fromDashboard = isFromDashboard
            )

        /**
         * Only the exact string "SMS" maps to phone. Any other value, such as "sms", "EMAIL" or an
         * empty string, yields email.
         */
        fun createForContactType(contactType: String, isFromDashboard: Boolean) =
            if (contactType == "SMS") {
                createPhoneNumber(null, isFromDashboard)
            } else {
                createEmail(null, isFromDashboard)
            }

        @JvmField
        val CREATOR: Parcelable.Creator<TwoFactorTypeArgData> = Creator()
    }

    enum class ContactType {
        PHONE_NUMBER, EMAIL
    }

    class Creator : Parcelable.Creator<TwoFactorTypeArgData> {

        override fun createFromParcel(parcel: Parcel): TwoFactorTypeArgData {
            // Reads must mirror the writeToParcel order of type, message and flag, and any nonzero
            // int reads back as true.
            return TwoFactorTypeArgData(
                type = ContactType.valueOf(parcel.readString()!!),
                message = parcel.readString(),
                fromDashboard = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TwoFactorTypeArgData?> {
            return Array(size) { null }
        }
    }
}
