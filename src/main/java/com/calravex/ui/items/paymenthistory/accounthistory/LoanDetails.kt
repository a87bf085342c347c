package com.calravex.ui.items.paymenthistory.accounthistory

import android.os.Parcel
import android.os.Parcelable

/**
 * Data holder class of loan details which operates on Parcelables
 */
data class LoanDetails(val loanType: String, val accountStatus: String?):Parcelable {

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's marshaled representation.
     * For example, if the object will include a file descriptor in the output of writeToParcel(android.os.Parcel, int),
     * the return value of this method must include the CONTENTS_FILE_DESCRIPTOR bit.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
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
            // Write order must match createFromParcel: loanType first, then accountStatus, which
            // may be null.
            writeString(loanType)
            writeString(accountStatus)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoanDetails> {
        override fun createFromParcel(parcel: Parcel): LoanDetails {
            return LoanDetails(
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoanDetails?> {
            return arrayOfNulls(size)
        }
    }
}
