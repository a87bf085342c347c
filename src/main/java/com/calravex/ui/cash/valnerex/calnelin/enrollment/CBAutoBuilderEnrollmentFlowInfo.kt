/*
 * Describes a flow that launches CBAutoBuilderEnrollmentActivity and can pass through a Parcel. It
 * carries no data of its own. Writing puts one int into the parcel, and reading takes that int
 * back out and builds a fresh instance.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class CBAutoBuilderEnrollmentFlowInfo : FlowInfo<Parcelable>(CBAutoBuilderEnrollmentActivity::class.java) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CBAutoBuilderEnrollmentFlowInfo> = FlowInfoCreator()
    }

    class FlowInfoCreator : Parcelable.Creator<CBAutoBuilderEnrollmentFlowInfo> {
        override fun createFromParcel(parcel: Parcel): CBAutoBuilderEnrollmentFlowInfo {
            // The value is thrown away, but reading it keeps the parcel position in step with what
            // writeToParcel wrote.
            parcel.readInt()

            return CBAutoBuilderEnrollmentFlowInfo()
        }

        override fun newArray(size: Int): Array<CBAutoBuilderEnrollmentFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The class holds no state; a single marker int is written and read back
        dest.writeInt(1)
    }
}
