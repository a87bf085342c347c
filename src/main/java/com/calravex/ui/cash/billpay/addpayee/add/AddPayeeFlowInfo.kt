/*
 * Describes the flow that opens AddPayeeActivity with an AddPayeeArgData, and makes that
 * description Parcelable. Writing hands off to the argument's own writeToParcel. The creator
 * rebuilds the argument with AddPayeeArgData.CREATOR and wraps it again, so both sides write and
 * read the same single Serializable payee item.
 */
package com.calravex.ui.cash.billpay.addpayee.add

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo

@StabilityInferred(parameters = 0)
class AddPayeeFlowInfo(private val payeeArgData: AddPayeeArgData) :
    FlowInfo<AddPayeeArgData>(AddPayeeActivity::class.java, payeeArgData) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No field of this class is written; the parcel holds only the argument's data, so the
        // reading side must not expect anything before it.
        payeeArgData.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AddPayeeFlowInfo> =
            AddPayeeFlowInfoCreator()
    }

    class AddPayeeFlowInfoCreator : Parcelable.Creator<AddPayeeFlowInfo> {

        override fun createFromParcel(parcel: Parcel): AddPayeeFlowInfo {

            // Read the AddPayeeArgData from the parcel.
            val addPayeeArgDataFromParcel = AddPayeeArgData.CREATOR.createFromParcel(parcel)

            return AddPayeeFlowInfo(
                addPayeeArgDataFromParcel
            )
        }

        override fun newArray(size: Int): Array<AddPayeeFlowInfo?> {
            return arrayOfNulls(size)
        }
    }
}
