/*
 * Describes a navigation to NearbyOffersListActivity that carries one location argument. Parceling
 * writes only that argument, and CREATOR reads it back with this class's class loader to rebuild
 * the info. The read is asserted non-null, so a parcel without the argument throws.
 */
package com.calravex.ui.cash.offers.list.nearby

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class NearbyOffersListFlowInfo(private val locationArgData: NearbyOffersListArgData) : FlowInfo<NearbyOffersListArgData>(NearbyOffersListActivity::class.java, locationArgData) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The target activity is fixed in the constructor, so only the argument needs writing.
        out.writeParcelable(locationArgData, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NearbyOffersListFlowInfo> {
            override fun createFromParcel(parcel: Parcel): NearbyOffersListFlowInfo {
                return NearbyOffersListFlowInfo(parcel.readParcelable(NearbyOffersListFlowInfo::class.java.classLoader)!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<NearbyOffersListFlowInfo>(size)
        }
    }
}
