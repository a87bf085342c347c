/*
 * Lets the not-funded enrollment flow travel as a Parcelable. It carries no data of its own and
 * only names ValneRexNotFundedEnrollmentActivity as the screen to open.
 */
package com.calravex.ui.cash.valnerex.enrollment.notfunded

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import kotlin.jvm.JvmField

@StabilityInferred(parameters = 0)
class ValneRexNotFundedEnrollmentFlowInfo : FlowInfo<Parcelable>(ValneRexNotFundedEnrollmentActivity::class.java) {

    class Creator : Parcelable.Creator<ValneRexNotFundedEnrollmentFlowInfo> {
        override fun createFromParcel(parcel: Parcel): ValneRexNotFundedEnrollmentFlowInfo {
            // The int from writeToParcel is read and dropped, so the read matches the write. Each
            // parcel yields a new, empty instance.
            parcel.readInt()
            return ValneRexNotFundedEnrollmentFlowInfo()
        }

        override fun newArray(size: Int): Array<ValneRexNotFundedEnrollmentFlowInfo?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable mechanism looks up on
         * the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexNotFundedEnrollmentFlowInfo> = Creator()
    }
}
