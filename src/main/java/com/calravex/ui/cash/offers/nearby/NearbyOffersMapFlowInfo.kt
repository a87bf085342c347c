/*
 * Describes a flow that opens NearbyOffersMapActivity and carries no data. It writes a single int
 * to the parcel, and ParcelCreator reads that int back before building a new instance.
 */
package com.calravex.ui.cash.offers.nearby

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class NearbyOffersMapFlowInfo : FlowInfo<Parcelable>(NearbyOffersMapActivity::class.java) {
    override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    private class ParcelCreator : Parcelable.Creator<NearbyOffersMapFlowInfo> {
        public override fun createFromParcel(parcel: Parcel): NearbyOffersMapFlowInfo {
            // Consumes the int written by writeToParcel so the parcel stays in step with what was
            // written.
            parcel.readInt()
            return NearbyOffersMapFlowInfo()
        }

        public override fun newArray(size: Int): Array<NearbyOffersMapFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearbyOffersMapFlowInfo> = ParcelCreator()
    }
}
