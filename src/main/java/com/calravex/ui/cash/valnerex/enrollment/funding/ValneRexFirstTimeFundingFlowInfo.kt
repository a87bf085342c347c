/*
 * Carries the enrollment arguments into the first-time funding flow, which targets
 * ValneRexFirstTimeFundingActivity. Parceling writes only argData, and CREATOR rebuilds the object
 * by reading argData back with the parcelize creator. writeToParcel and createFromParcel must
 * therefore stay in step, or reading will fail.
 */
package com.calravex.ui.cash.valnerex.enrollment.funding

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData
import kotlinx.parcelize.parcelableCreator

class ValneRexFirstTimeFundingFlowInfo(
    override val argData: ValneRexEnrollmentArgData
) : FlowInfo<Parcelable>(ValneRexFirstTimeFundingActivity::class.java) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        argData.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValneRexFirstTimeFundingFlowInfo> {
            override fun createFromParcel(parcel: Parcel): ValneRexFirstTimeFundingFlowInfo =
                ValneRexFirstTimeFundingFlowInfo(parcelableCreator<ValneRexEnrollmentArgData>().createFromParcel(parcel))

            // Returns a null-filled array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<ValneRexFirstTimeFundingFlowInfo?> = arrayOfNulls(size)
        }
    }
}
