/*
 * Flow descriptor that opens the online offers list activity and carries no data of its own. In a
 * parcel it is a single marker int, written on save and read back and discarded on restore.
 */
package com.calravex.ui.cash.offers.list.online

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo

@StabilityInferred(parameters = 0)
class OnlineOffersListFlowInfo : FlowInfo<Parcelable>(OnlineOffersListActivity::class.java) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineOffersListFlowInfo> = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads this int back and ignores it, which keeps reads and writes
        // paired.
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<OnlineOffersListFlowInfo> {
        override fun createFromParcel(parcel: Parcel): OnlineOffersListFlowInfo {
            parcel.readInt()
            return OnlineOffersListFlowInfo()
        }

        override fun newArray(size: Int): Array<OnlineOffersListFlowInfo?> = arrayOfNulls(size)
    }
}
