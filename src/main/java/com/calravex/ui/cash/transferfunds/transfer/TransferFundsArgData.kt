/*
 * Wraps one linked bank account so it can travel as a screen argument inside a Parcel. Writing
 * delegates to the account's own writeToParcel and reading to its CREATOR, so both sides handle
 * exactly one account and nothing else.
 */
package com.calravex.ui.cash.transferfunds.transfer

import android.os.Parcel
import android.os.Parcelable
import com.calravex.sdk.model.CompleteLinkedBankInfo

data class TransferFundsArgData(
    val linkedBankAccount: CompleteLinkedBankInfo
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing else is written, so createFromParcel can rebuild the object from the account's
        // data alone.
        linkedBankAccount.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferFundsArgData> = object : Parcelable.Creator<TransferFundsArgData> {
            override fun createFromParcel(parcel: Parcel): TransferFundsArgData {
                return TransferFundsArgData(
                    CompleteLinkedBankInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TransferFundsArgData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
