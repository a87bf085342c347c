/*
 * Flow descriptor that routes to OffersSettingActivity and carries no payload, so its parcel form
 * is only a marker int that the creator reads back and discards.
 */
package com.calravex.ui.cash.offers.settings

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo

@StabilityInferred(parameters = 0)
class OffersSettingFlowInfo : FlowInfo<Parcelable>(OffersSettingActivity::class.java) {
    override fun describeContents() = 0

    // Carries no data; a single marker value is written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<OffersSettingFlowInfo> {
        override fun createFromParcel(parcel: Parcel): OffersSettingFlowInfo {
            // Consumes the marker so the parcel position matches what writeToParcel wrote; the
            // value itself is ignored.
            parcel.readInt()
            return OffersSettingFlowInfo()
        }

        override fun newArray(size: Int): Array<OffersSettingFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Kept as a static field because Android's Parcelable mechanism looks up CREATOR by that
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OffersSettingFlowInfo> = ParcelCreator()
    }
}
