/*
 * Carries one online offer to the detail activity as flow profile data, and makes it parcelable.
 * Only the offer goes into the parcel; CREATOR reads an offer back and wraps it again, so the
 * write and read steps must stay in step.
 */
package com.calravex.ui.cash.offers.details.online

import android.os.Parcel
import android.os.Parcelable

import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.view.flowcontroller.FlowProfileInfo

class OnlineOffersDetailFlowInfo(private val offer: ButtonOnlineOfferInfo)
: FlowProfileInfo(OnlineOffersDetailActivity::class.java, offer) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the offer is written, because the activity class handed to the superclass is given
        // again by the constructor when CREATOR rebuilds the object.
        offer.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OnlineOffersDetailFlowInfo> = object : Parcelable.Creator<OnlineOffersDetailFlowInfo> {
            override fun createFromParcel(parcel: Parcel): OnlineOffersDetailFlowInfo {
                return OnlineOffersDetailFlowInfo(ButtonOnlineOfferInfo.CREATOR.createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<OnlineOffersDetailFlowInfo?> {
                return arrayOfNulls<OnlineOffersDetailFlowInfo>(size)
            }
        }
    }
}
