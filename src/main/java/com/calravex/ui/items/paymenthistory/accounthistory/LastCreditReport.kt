package com.calravex.ui.items.paymenthistory.accounthistory

import android.os.Parcel
import android.os.Parcelable

/**
 * Data holder class of last credit report which operates on Parcelables
 */
data class LastCreditReport(val balance: Int?,
                            val creditUtilization: Int?,
                            val payment: String? = "On Time"
) :Parcelable {

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's marshaled representation.
     * For example, if the object will include a file descriptor in the output of writeToParcel(android.os.Parcel, int),
     * the return value of this method must include the CONTENTS_FILE_DESCRIPTOR bit.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     *
     * @param flags Additional flags about how the object should be written.
     * May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Each nullable Int is preceded by a 0/1 presence flag. Balance 500 with null
            // utilization writes 1, 500, 0, then payment.
            if (balance == null) writeInt(0) else {writeInt(1);writeInt(balance)}
            if (creditUtilization == null) writeInt(0) else {writeInt(1);writeInt(creditUtilization)}
            // A null payment is written and read back as null; the "On Time" default applies only
            // when the argument is omitted.
            writeString(payment)
        }
    }

    companion object CREATOR : Parcelable.Creator< LastCreditReport> {
        override fun createFromParcel(parcel: Parcel): LastCreditReport {
            // Reads must follow the write order: flag, value if flag is 1, flag, value, then
            // payment.
            return LastCreditReport(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LastCreditReport?> {
            return arrayOfNulls(size)
        }
    }
}
