/*
 * Acts as a parcelable flow descriptor that opens TransactionHistoryActivity and carries no
 * arguments; writing and reading the parcel exchange a single int, so both sides stay in step.
 */
package com.calravex.ui.cash.transaction.transactionhistory

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo

@StabilityInferred(parameters = 0)
class TransactionHistoryFlowInfo : FlowInfo<Parcelable>(TransactionHistoryActivity::class.java) {

    final override fun describeContents() = 0

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionHistoryFlowInfo> = TransactionHistoryFlowInfoCreator()
    }

    class TransactionHistoryFlowInfoCreator : Parcelable.Creator<TransactionHistoryFlowInfo> {
        override fun createFromParcel(parcel: Parcel): TransactionHistoryFlowInfo {
            // The value is read only to consume the int that writeToParcel wrote, and every
            // instance is rebuilt empty whatever that value was.
            parcel.readInt()
            return TransactionHistoryFlowInfo()
        }

        override fun newArray(size: Int): Array<TransactionHistoryFlowInfo?> {
            return arrayOfNulls(size)
        }
    }
}
