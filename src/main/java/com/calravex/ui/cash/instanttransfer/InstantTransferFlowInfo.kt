/*
 * Describes a flow that points at InstantTransferActivity and holds no state. Parceling writes one
 * marker int. Unparceling reads that int back and builds a fresh instance.
 */
package com.calravex.ui.cash.instanttransfer

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class InstantTransferFlowInfo : FlowInfo<Parcelable>(InstantTransferActivity::class.java),
                                Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flow carries no state; only a marker value is written.
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InstantTransferFlowInfo> = InstantTransferFlowInfoCreator()
    }

    class InstantTransferFlowInfoCreator : Parcelable.Creator<InstantTransferFlowInfo> {

        override fun createFromParcel(parcel: Parcel): InstantTransferFlowInfo {
            // Reads the marker written by writeToParcel so the parcel position stays in step with
            // what was written.
            parcel.readInt()

            return InstantTransferFlowInfo()
        }

        override fun newArray(size: Int): Array<InstantTransferFlowInfo?> = arrayOfNulls(size)
    }
}
