/*
 * Starts OffersDetailActivity for one PhysicalOfferInfo. The offer is made Parcelable by writing
 * only its own parcel data and reading it back through PhysicalOfferInfo.CREATOR.
 */
package com.calravex.ui.cash.offers.details.physical

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class PhysicalOffersDetailFlowInfo(private val offer: PhysicalOfferInfo) : FlowInfo<PhysicalOfferInfo>(OffersDetailActivity::class.java, offer) {

    class Creator : Parcelable.Creator<PhysicalOffersDetailFlowInfo>{
        /**
         * This works only because writeToParcel writes nothing but the offer, so the offer's
         * creator reads exactly what was written.
         */
        override fun createFromParcel(parcel: Parcel)
                = PhysicalOffersDetailFlowInfo(PhysicalOfferInfo.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<PhysicalOffersDetailFlowInfo?>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PhysicalOffersDetailFlowInfo> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        offer.writeToParcel(dest, flags)
    }
}
