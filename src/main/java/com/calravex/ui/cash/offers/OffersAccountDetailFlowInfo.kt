/*
 * Launches OffersAccountDetailActivity through the flow controller with no argument data. Its
 * parcel form is one int, which writeToParcel writes and the creator reads back and ignores.
 */
package com.calravex.ui.cash.offers

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowProfileInfo

/**
 * Flow profile for the [OffersAccountDetailActivity]
 */
class OffersAccountDetailFlowInfo : FlowProfileInfo(OffersAccountDetailActivity::class.java) {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OffersAccountDetailFlowInfo> =
            object : Parcelable.Creator<OffersAccountDetailFlowInfo> {
                override fun createFromParcel(source: Parcel): OffersAccountDetailFlowInfo {
                    // Reads the int that writeToParcel wrote so the parcel's read position stays
                    // in step. Every restored instance is the same empty profile.
                    source.readInt()
                    return OffersAccountDetailFlowInfo()
                }
                override fun newArray(size: Int): Array<OffersAccountDetailFlowInfo?> = arrayOfNulls(size)
            }
    }

}
