/*
 * Describes the account detail flow as a FlowInfo tied to ValneRexAccountDetailActivity. It holds
 * no fields, so parceling writes one int and restoring just builds a new instance.
 */
package com.calravex.ui.cash.valnerex.accountdetails

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class ValneRexAccountDetailFlowInfo : FlowInfo<Parcelable>(ValneRexAccountDetailActivity::class.java) {
    override fun describeContents(): Int {
        return 0
    }

    // No state to save; a single marker value is written and read back.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class ValneRexAccountDetailFlowInfoCreator : Parcelable.Creator<ValneRexAccountDetailFlowInfo> {
        override fun createFromParcel(parcel: Parcel): ValneRexAccountDetailFlowInfo {
            // Reading the int back consumes what writeToParcel wrote, so later reads from the
            // parcel stay aligned; the value itself is discarded.
            parcel.readInt()
            return ValneRexAccountDetailFlowInfo()
        }

        override fun newArray(size: Int): Array<ValneRexAccountDetailFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexAccountDetailFlowInfo> = ValneRexAccountDetailFlowInfoCreator()
    }
}
