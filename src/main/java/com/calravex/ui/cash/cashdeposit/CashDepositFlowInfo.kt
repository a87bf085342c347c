/*
 * Describes the cash deposit flow as a FlowInfo tied to CashDepositActivity. It is Parcelable but
 * holds no fields, so parceling writes one int and restoring builds a fresh instance.
 */
package com.calravex.ui.cash.cashdeposit

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class CashDepositFlowInfo : FlowInfo<Parcelable>(CashDepositActivity::class.java) {
    override fun describeContents(): Int {
        return 0
    }

    // No state to save; a single marker value is written and read back.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class CashDepositFlowInfoCreator : Parcelable.Creator<CashDepositFlowInfo> {
        override fun createFromParcel(parcel: Parcel): CashDepositFlowInfo {
            // Reading the int consumes what writeToParcel wrote, so later reads from the same
            // parcel stay aligned; its value is discarded.
            parcel.readInt()
            return CashDepositFlowInfo()
        }

        override fun newArray(size: Int): Array<CashDepositFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashDepositFlowInfo> = CashDepositFlowInfoCreator()
    }
}
