/*
 * Parcelable flow descriptor that carries no data and only names ValneRexActivitySummaryActivity
 * as the destination. Parceling writes a single int 1, which unparceling reads and discards.
 */
package com.calravex.ui.cash.valnerex.calnelin.summary

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo

/**
 * Flow info that opens [ValneRexActivitySummaryActivity].
 */
@StabilityInferred(parameters = 0)
class ValneRexActivitySummaryFlowInfo : FlowInfo<Parcelable>(ValneRexActivitySummaryActivity::class.java) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class FlowInfoCreator : Parcelable.Creator<ValneRexActivitySummaryFlowInfo> {
        override fun createFromParcel(parcel: Parcel): ValneRexActivitySummaryFlowInfo {
            // Reading the int keeps the parcel position in step with writeToParcel. Every unparcel
            // returns a new, empty instance.
            parcel.readInt()
            return ValneRexActivitySummaryFlowInfo()
        }

        override fun newArray(size: Int): Array<ValneRexActivitySummaryFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexActivitySummaryFlowInfo> = FlowInfoCreator()
    }
}
