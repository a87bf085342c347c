/*
 * Wraps FeaturePageArgData as flow info that targets FeaturePageActivity, and parcels itself by
 * writing only that argument data. The creator rebuilds it by reading the same data back, so both
 * parcel layouts match.
 */
package com.calravex.ui.cash.featurepage

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class FeaturePageFlowInfo(override val argData: FeaturePageArgData):
    FlowInfo<FeaturePageArgData>(FeaturePageActivity::class.java) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Super is not called here; the target activity class is supplied again by the constructor
        // when the object is recreated.
        argData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeaturePageFlowInfo> = FlowInfoCreator()
    }

    class FlowInfoCreator: Parcelable.Creator<FeaturePageFlowInfo> {
        override fun createFromParcel(parcel: Parcel): FeaturePageFlowInfo {
            return FeaturePageFlowInfo(FeaturePageArgData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<out FeaturePageFlowInfo?>? {
            return arrayOfNulls(size)
        }
    }
}
