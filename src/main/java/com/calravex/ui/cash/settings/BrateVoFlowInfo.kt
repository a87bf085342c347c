/*
 * Parcelable flow descriptor that targets BrateVoActivity and carries no data of its own.
 */
package com.calravex.ui.cash.settings

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class BrateVoFlowInfo() : FlowInfo<Parcelable>(BrateVoActivity::class.java) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int that createFromParcel reads back and ignores; both sides must keep it so
        // the parcel read position stays aligned.
        dest.writeInt(1)
    }

    companion object CREATOR: Parcelable.Creator<BrateVoFlowInfo> {
        override fun createFromParcel(parcel: Parcel): BrateVoFlowInfo {
            parcel.readInt()

            return BrateVoFlowInfo()
        }

        override fun newArray(size: Int): Array<BrateVoFlowInfo?> {
            return arrayOfNulls(size)
        }
    }
}
