/*
 * Lets the funding flow travel as a Parcelable that carries no data and only targets
 * ValneRexFundingActivity. writeToParcel writes one int, which createFromParcel reads and drops
 * before it returns a new instance. The companion CREATOR gives Android this Creator.
 */
package com.calravex.ui.cash.valnerex.funding

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import kotlin.jvm.JvmField

@StabilityInferred(parameters = 0)
class ValneRexFundingFlowInfo : FlowInfo<Parcelable>(ValneRexFundingActivity::class.java) {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ValneRexFundingFlowInfo> {
        override fun createFromParcel(parcel: Parcel): ValneRexFundingFlowInfo {
            parcel.readInt()
            return ValneRexFundingFlowInfo()
        }

        override fun newArray(size: Int): Array<ValneRexFundingFlowInfo?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexFundingFlowInfo> = Creator()
    }
}
