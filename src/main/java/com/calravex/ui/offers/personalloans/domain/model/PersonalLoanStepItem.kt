/*
 * Pairs a loan amount with a loan purpose and writes them to a Parcel in that order, which
 * createFromParcel reads back the same way.
 */
package com.calravex.ui.offers.personalloans.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PersonalLoanStepItem(
    val loanAmount: Int,
    val loanPurpose: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(loanAmount)
        parcel.writeString(loanPurpose)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalLoanStepItem> {
        override fun createFromParcel(parcel: Parcel): PersonalLoanStepItem {
            return PersonalLoanStepItem(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PersonalLoanStepItem?> {
            return arrayOfNulls(size)
        }
    }
}
