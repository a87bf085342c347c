/*
 * Describes a flow that opens AddPayeeSuccessActivity with AddPayeeSuccessArgData as its argument.
 * It parcels itself by delegating to the arg data's writeToParcel, and CREATOR rebuilds it by
 * reading that arg data back with AddPayeeSuccessArgData.CREATOR, so the activity class is
 * restored by the constructor rather than from the parcel.
 */
package com.calravex.ui.cash.billpay.addpayee.success

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class AddPayeeSuccessFlowInfo(private val billPayeeArgData: AddPayeeSuccessArgData) : FlowInfo<AddPayeeSuccessArgData>(
        AddPayeeSuccessActivity::class.java,
        billPayeeArgData
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the payee goes into the parcel; the base FlowInfo writeToParcel is not called.
        billPayeeArgData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AddPayeeSuccessFlowInfo> =
                object : Parcelable.Creator<AddPayeeSuccessFlowInfo> {
                    override fun createFromParcel(source: Parcel): AddPayeeSuccessFlowInfo {
                        return AddPayeeSuccessFlowInfo(
                                AddPayeeSuccessArgData.CREATOR.createFromParcel(source)
                        )
                    }

                    override fun newArray(size: Int): Array<AddPayeeSuccessFlowInfo?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
