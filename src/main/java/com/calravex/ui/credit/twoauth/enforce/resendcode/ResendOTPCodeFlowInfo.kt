/*
 * Wraps ValidateOTPCodeArgData as a parcelable flow description that targets
 * ResendOTPCodeActivity. Only the arg data goes into the parcel, and CREATOR rebuilds the wrapper
 * by reading that same data back.
 */
package com.calravex.ui.credit.twoauth.enforce.resendcode

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.ui.credit.twoauth.enforce.validatecode.ValidateOTPCodeArgData

class ResendOTPCodeFlowInfo(override val argData: ValidateOTPCodeArgData) : FlowInfo<ValidateOTPCodeArgData>(ResendOTPCodeActivity::class.java, argData), Parcelable {

    // region FlowInfo Overrides


    // endregion

    // region Parcelable Implementation

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        argData.writeToParcel(dest, flags)
    }

    // endregion

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResendOTPCodeFlowInfo> = object : Parcelable.Creator<ResendOTPCodeFlowInfo> {
            override fun createFromParcel(parcel: Parcel): ResendOTPCodeFlowInfo {
                // Reads exactly what writeToParcel wrote, so a field added to the wrapper has to
                // be written and read on both sides.
                return ResendOTPCodeFlowInfo(ValidateOTPCodeArgData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int) = arrayOfNulls<ResendOTPCodeFlowInfo>(size)
        }
    }
}
