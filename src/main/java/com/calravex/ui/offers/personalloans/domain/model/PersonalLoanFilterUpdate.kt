/*
 * Carries a user's personal loan filter choices, each optional, together with a count of applied
 * filters. Each nullable Int is written as a presence flag, 0 for null or 1 followed by the value.
 * createFromParcel reads the fields back in the same order, so the two sides must change together.
 */
package com.calravex.ui.offers.personalloans.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PersonalLoanFilterUpdate(
    val selectedTerm: List<String>? = null,
    val selectedLenders: List<String>? = null,
    val selectedMinLoan: Int? = null,
    val selectedMaxLoan: Int? = null,
    val selectedMinPayment: Int? = null,
    val selectedMaxPayment: Int? = null,
    val appliedFilterCount: Int = 0
): Parcelable {
    /**
     * A null list is written so that createStringArrayList reads it back as null, which keeps
     * "nothing selected" apart from an empty selection.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(selectedTerm)
        parcel.writeStringList(selectedLenders)
        // Nullable values: a presence flag, then the value when present
        if (selectedMinLoan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedMinLoan)
        }
        if (selectedMaxLoan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedMaxLoan)
        }
        if (selectedMinPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedMinPayment)
        }
        if (selectedMaxPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedMaxPayment)
        }
        // appliedFilterCount is written last and without a flag because it cannot be null; it
        // defaults to 0.
        parcel.writeInt(appliedFilterCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonalLoanFilterUpdate> {
        override fun createFromParcel(parcel: Parcel): PersonalLoanFilterUpdate {
            return PersonalLoanFilterUpdate(
                parcel.createStringArrayList(),   // selectedTerm
                parcel.createStringArrayList(),   // selectedLenders
                if (parcel.readInt() == 0) null else parcel.readInt(),  // selectedMinLoan
                if (parcel.readInt() == 0) null else parcel.readInt(),  // selectedMaxLoan
                if (parcel.readInt() == 0) null else parcel.readInt(),  // selectedMinPayment
                if (parcel.readInt() == 0) null else parcel.readInt(),  // selectedMaxPayment
                parcel.readInt()  // appliedFilterCount
            )
        }

        override fun newArray(size: Int): Array<PersonalLoanFilterUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
