/*
 * Describes a flow that opens FundingActivity; it carries no data of its own, so parceling writes
 * and reads one int and recreates a fresh instance.
 */
package com.calravex.ui.cash.dashboard.runuexp.funding

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class FundingActivityFlowInfo : FlowInfo<Parcelable>(FundingActivity::class.java) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads this int back before building the object, so both sides must stay
        // in step.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<FundingActivityFlowInfo> {
        override fun createFromParcel(parcel: Parcel): FundingActivityFlowInfo {
            parcel.readInt()
            return FundingActivityFlowInfo()
        }

        override fun newArray(size: Int): Array<out FundingActivityFlowInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
