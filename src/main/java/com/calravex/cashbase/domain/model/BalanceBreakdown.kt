/*
 * Holds one account's balance amounts and a utilization flag as an immutable value that Android
 * can pass through a Parcel. writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.calravex.cashbase.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Decomposed view of an account's balance fields.
 */
data class BalanceBreakdown(
    val isUtilizationEnabled: Boolean,
    val spendableBalance: Double,
    val securedBuilderBalance: Double,
    val utilizedBuilderBalance: Double,
    val reservedBuilderPayment: Double,
    val totalBuilderBalance: Double,
    val totalAccountBalance: Double,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean goes into the parcel as an int, 1 for true and 0 for false; the reader below
        // treats any nonzero value as true.
        dest.writeInt(if (isUtilizationEnabled) 1 else 0)
        dest.writeDouble(spendableBalance)
        dest.writeDouble(securedBuilderBalance)
        dest.writeDouble(utilizedBuilderBalance)
        dest.writeDouble(reservedBuilderPayment)
        dest.writeDouble(totalBuilderBalance)
        dest.writeDouble(totalAccountBalance)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BalanceBreakdown> {
            // Reads the fields in the order writeToParcel wrote them. Named arguments are
            // evaluated top to bottom, so reordering either side would swap the amounts.
            override fun createFromParcel(parcel: Parcel) = BalanceBreakdown(
                isUtilizationEnabled = parcel.readInt() != 0,
                spendableBalance = parcel.readDouble(),
                securedBuilderBalance = parcel.readDouble(),
                utilizedBuilderBalance = parcel.readDouble(),
                reservedBuilderPayment = parcel.readDouble(),
                totalBuilderBalance = parcel.readDouble(),
                totalAccountBalance = parcel.readDouble(),
            )

            override fun newArray(size: Int): Array<BalanceBreakdown?> = arrayOfNulls(size)
        }
    }
}
