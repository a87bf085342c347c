/*
 * Wraps CashSuccessArgData as a flow profile that opens CashSuccessActivity, and parcels itself by
 * writing and reading back only those arguments.
 */
package com.calravex.ui.cash.success

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowProfileInfo
import kotlinx.parcelize.parcelableCreator

class CashSuccessFlowInfo(override val argData: CashSuccessArgData )
    : FlowProfileInfo(CashSuccessActivity::class.java, argData) {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CashSuccessFlowInfo> = object: Parcelable.Creator<CashSuccessFlowInfo>{
            // Reads the arguments with the Parcelize creator, mirroring writeToParcel; the
            // activity class is never stored because the constructor always fixes it.
            override fun createFromParcel(source: Parcel): CashSuccessFlowInfo =
                CashSuccessFlowInfo(argData = parcelableCreator<CashSuccessArgData>().createFromParcel(source))

            override fun newArray(size: Int): Array<CashSuccessFlowInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        argData.writeToParcel(dest, flags)
    }
}
