/*
 * A parcelable flow profile that names ValneRexWithdrawActivity as its target and carries no data
 * of its own.
 */
package com.calravex.ui.cash.valnerex.withdraw

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowProfileInfo

class ValneRexWithdrawActivityFlowInfo : FlowProfileInfo(ValneRexWithdrawActivity::class.java) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a fixed int 1. createFromParcel must read exactly one int back so that later
        // reads from the same parcel stay aligned.
        dest.writeInt(1)
    }

    class FlowInfoCreator : Parcelable.Creator<ValneRexWithdrawActivityFlowInfo> {
        override fun createFromParcel(parcel: Parcel): ValneRexWithdrawActivityFlowInfo {
            // Reads and discards that int; each restored instance is a new object with no state.
            parcel.readInt()
            return ValneRexWithdrawActivityFlowInfo()
        }

        override fun newArray(size: Int): Array<ValneRexWithdrawActivityFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexWithdrawActivityFlowInfo> = FlowInfoCreator()
    }
}
