/*
 * Carries the arguments for the subscription flow between components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.calravex.ui.credit.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionFlowArgData(
    val fromOverview: Boolean,
    var deeplink: String? = null,
    var selectedPlan: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0. createFromParcel must read fields in this same order:
        // flag, then deeplink, then selectedPlan.
        parcel.writeInt(if(fromOverview) 1 else 0)
        parcel.writeString(deeplink)
        parcel.writeString(selectedPlan)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionFlowArgData> {
        override fun createFromParcel(parcel: Parcel): SubscriptionFlowArgData {
            // A stored 1 reads back as true and a stored 0 as false. The two strings are read in
            // the order they were written.
            return SubscriptionFlowArgData(parcel.readInt()!=0, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SubscriptionFlowArgData?> {
            return arrayOfNulls(size)
        }
    }
}
