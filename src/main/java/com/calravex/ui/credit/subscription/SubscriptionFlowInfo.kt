/*
 * Wraps a SubscriptionFlowArgData so a flow controller can launch SubscriptionActivity with it.
 * Parceling is delegated entirely to the argument data, so the parcel holds only argData's fields.
 */
package com.calravex.ui.credit.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo

@StabilityInferred(parameters = 0)
class SubscriptionFlowInfo(override val argData: SubscriptionFlowArgData) :
    FlowInfo<SubscriptionFlowArgData>(SubscriptionActivity::class.java, argData), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        argData.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionFlowInfo> {
            override fun createFromParcel(parcel: Parcel): SubscriptionFlowInfo {
                // Reads back exactly what writeToParcel wrote through argData, so both sides must
                // keep the same format.
                return SubscriptionFlowInfo(SubscriptionFlowArgData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SubscriptionFlowInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
