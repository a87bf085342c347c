/*
 * Describes how to start IngoCheckDepositActivity as a flow step, and makes that description a
 * Parcelable so it can be passed along. The class has no fields, so one int written and read back
 * is the whole round trip, and each read returns a new instance.
 */
package com.calravex.ui.cash.ingocheckdeposit

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class IngoCheckDepositFlowInfo :
    FlowInfo<Parcelable>(IngoCheckDepositActivity::class.java),
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // The flow info has no state; only a marker value is written.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(1)
    }

    class IngoCheckDepositFlowInfoCreator : Parcelable.Creator<IngoCheckDepositFlowInfo> {
        override fun createFromParcel(parcel: Parcel): IngoCheckDepositFlowInfo {
            // Consumes the marker value written by writeToParcel.
            parcel.readInt()
            return IngoCheckDepositFlowInfo()
        }

        override fun newArray(size: Int): Array<IngoCheckDepositFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IngoCheckDepositFlowInfo> = IngoCheckDepositFlowInfoCreator()
    }
}
