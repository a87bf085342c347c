/*
 * Describes how to start FraudBlockedActivity as a flow step, and makes that description a
 * Parcelable so it can be passed along. The class holds no fields, so writing and reading one int
 * is the whole round trip, and every read yields a fresh instance.
 */
package com.calravex.ui.cash.fraudblocked

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class FraudBlockedFlowInfo :
    FlowInfo<Parcelable>(
        FraudBlockedActivity::class.java,
    ),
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

    class FraudBlockedFlowInfoCreator : Parcelable.Creator<FraudBlockedFlowInfo> {
        override fun createFromParcel(parcel: Parcel): FraudBlockedFlowInfo {
            // Consumes the marker value written by writeToParcel.
            parcel.readInt()
            return FraudBlockedFlowInfo()
        }

        override fun newArray(size: Int): Array<FraudBlockedFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FraudBlockedFlowInfo> = FraudBlockedFlowInfoCreator()
    }
}
