/*
 * Describes the flow that opens SearchPayeeActivity with no argument, and makes it Parcelable. It
 * writes one fixed int, and the creator reads that int back and ignores it before building a new
 * instance, so the write and read sides consume the same data.
 */
package com.calravex.ui.cash.billpay.addpayee.search

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo

@StabilityInferred(parameters = 0)
class SearchPayeeFlowInfo : FlowInfo<Parcelable>(SearchPayeeActivity::class.java) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchPayeeFlowInfo> =
            SearchPayeeFlowInfoCreator()
    }

    class SearchPayeeFlowInfoCreator : Parcelable.Creator<SearchPayeeFlowInfo> {

        override fun createFromParcel(parcel: Parcel): SearchPayeeFlowInfo {
            // The value is discarded, but it must still be read so the parcel position matches
            // what writeToParcel wrote.
            parcel.readInt()

            return SearchPayeeFlowInfo()
        }

        override fun newArray(size: Int): Array<SearchPayeeFlowInfo?> {
            return arrayOfNulls(size)
        }
    }
}
