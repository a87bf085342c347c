/*
 * Parcelable flow descriptor that targets the enrollment activity and carries no data; its parcel
 * form is one int, which the creator reads back and discards before building a fresh instance.
 */
package com.calravex.ui.cash.newuserfundingflow.enrollment

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo

@StabilityInferred(parameters = 0)
class NUFundingFlowEnrollmentFlowInfo : FlowInfo<Parcelable>(NUFundingFlowEnrollmentActivity::class.java) {
    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class FlowInfoCreator : Parcelable.Creator<NUFundingFlowEnrollmentFlowInfo> {
        override fun createFromParcel(parcel: android.os.Parcel): NUFundingFlowEnrollmentFlowInfo {
            // Consumes the int from writeToParcel so the read position matches what was written;
            // the two must change together.
            parcel.readInt()
            return NUFundingFlowEnrollmentFlowInfo()
        }

        override fun newArray(size: Int): Array<NUFundingFlowEnrollmentFlowInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NUFundingFlowEnrollmentFlowInfo> = FlowInfoCreator()
    }
}
