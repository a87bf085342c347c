/*
 * Holds the bounds and options a personal loan filter offers: loan amount and monthly payment
 * ranges, lender and term lists, and a module name. Parcelable is written by hand, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.calravex.ui.offers.personalloans.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PersonalLoanFilterConfig(
    val minLoanAmount: Int,
    val maxLoanAmount: Int,
    val minMonthlyPayment: Int,
    val maxMonthlyPayment: Int,
    val availableLenders: List<String>,
    val termOptions: List<String>,
    val moduleName: String
): Parcelable {
    /**
     * The write order must match createFromParcel field by field, so adding a field means adding
     * it in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minLoanAmount)
        parcel.writeInt(maxLoanAmount)
        parcel.writeInt(minMonthlyPayment)
        parcel.writeInt(maxMonthlyPayment)
        parcel.writeStringList(availableLenders)
        parcel.writeStringList(termOptions)
        parcel.writeString(moduleName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonalLoanFilterConfig> {
        /**
         * The !! assertions rely on the lists and the name having been written non-null, which
         * their non-null types ensure.
         */
        override fun createFromParcel(parcel: Parcel): PersonalLoanFilterConfig {
            return PersonalLoanFilterConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PersonalLoanFilterConfig?> {
            return arrayOfNulls(size)
        }
    }
}
