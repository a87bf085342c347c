/*
 * Ties the code-validation arguments to ValidateOTPCodeActivity as a FlowInfo that can be
 * parcelled. writeToParcel writes only the argData fields and no activity class. The creator
 * rebuilds the object from those fields alone, so both must stay in step with
 * ValidateOTPCodeArgData.
 */
package com.calravex.ui.credit.twoauth.enforce.validatecode

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class ValidateOTPCodeFlowInfo(override val argData: ValidateOTPCodeArgData) :
    FlowInfo<ValidateOTPCodeArgData>(
        ValidateOTPCodeActivity::class.java,
        argData
    ) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        argData.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    class FlowInfoCreator : Parcelable.Creator<ValidateOTPCodeFlowInfo> {
        override fun createFromParcel(`in`: Parcel): ValidateOTPCodeFlowInfo {
            // This reads back exactly what writeToParcel wrote, using the ArgData creator.
            return ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.CREATOR.createFromParcel(`in`))
        }

        override fun newArray(size: Int): Array<ValidateOTPCodeFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR:Parcelable.Creator<ValidateOTPCodeFlowInfo> = FlowInfoCreator()
    }
}
