/*
 * Carries the arguments for the code-validation flow, a FlowInfo and an optional cash profile, and
 * writes them to a Parcel by hand. The creator must read the fields in the same order that
 * writeToParcel writes them: the FlowInfo, then an int flag, then the profile only when the flag
 * is set.
 */
package com.calravex.ui.credit.twoauth.enforce.validatecode

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.sdk.model.CashProfileInfo
import app.flow.ProfileBundle

data class ValidateOTPCodeArgData(
    val flowInfo: FlowInfo<*>,
    val cashProfile: CashProfileInfo? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(flowInfo, flags)
        // A 0 marks a missing profile. A present profile follows a 1 and is written inline without
        // its class name, so the reader must know its type.
        if (cashProfile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cashProfile.writeToParcel(dest, flags)
        }
    }

    class ArgDataCreator : Parcelable.Creator<ValidateOTPCodeArgData> {
        override fun createFromParcel(`in`: Parcel): ValidateOTPCodeArgData {
            return ValidateOTPCodeArgData(
                `in`.readParcelable<FlowInfo<*>>(ValidateOTPCodeArgData::class.java.getClassLoader())!!,
                if (`in`.readInt() == 0) null else CashProfileInfo.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<ValidateOTPCodeArgData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR:Parcelable.Creator<ValidateOTPCodeArgData> = ArgDataCreator()

        fun fromFlowInfo(flowInfo: FlowInfo<*>): ValidateOTPCodeArgData {
            return ValidateOTPCodeArgData(flowInfo, null)
        }

        /**
         * Both parts come from the bundle, while fromFlowInfo leaves the profile null.
         */
        fun fromFlowData(flowInfo: ProfileBundle): ValidateOTPCodeArgData {
            return ValidateOTPCodeArgData(flowInfo.flowProfileInfo, flowInfo.cashProfileInfo)
        }
    }
}
