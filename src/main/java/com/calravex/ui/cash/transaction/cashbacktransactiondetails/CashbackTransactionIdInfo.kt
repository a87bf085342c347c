/*
 * Parcelable wrapper around a single cashback transaction id, written to and read from a parcel as
 * one string.
 */
package com.calravex.ui.cash.transaction.cashbacktransactiondetails

import android.os.Parcel
import android.os.Parcelable

class CashbackTransactionIdInfo(val cashbackTransactionId: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cashbackTransactionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackTransactionIdInfo> = CashbackTransactionIdInfoCreator()
    }

    class CashbackTransactionIdInfoCreator : Parcelable.Creator<CashbackTransactionIdInfo> {
        /**
         * Reads back the one string that writeToParcel wrote; the non-null assertion throws if the
         * parcel holds null at that position.
         */
        override fun createFromParcel(parcel: Parcel) = CashbackTransactionIdInfo(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CashbackTransactionIdInfo>(size)
    }
}
