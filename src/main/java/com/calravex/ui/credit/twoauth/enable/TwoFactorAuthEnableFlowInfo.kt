/*
 * Flow descriptor that ties the enable activity class to its argument data and can be parcelled.
 * Only the argument data's fields go into the parcel. The creator rebuilds the flow info by
 * reading them back through the argument data's creator, in the same order they were written.
 */
package com.calravex.ui.credit.twoauth.enable

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class TwoFactorAuthEnableFlowInfo(override val argData: TwoFactorEnableArgData) :
    FlowInfo<TwoFactorEnableArgData>(TwoFactorAuthEnableActivity::class.java, argData), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        argData.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TwoFactorAuthEnableFlowInfo> = FlowInfoCreator()
    }

    class FlowInfoCreator : Parcelable.Creator<TwoFactorAuthEnableFlowInfo> {

        override fun createFromParcel(parcel: Parcel) = TwoFactorAuthEnableFlowInfo(
            TwoFactorEnableArgData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = Array<TwoFactorAuthEnableFlowInfo?>(size) { null }
    }
}
