/*
 * Describes a flow to TransferFundsActivity that carries TransferFundsArgData. The parcel holds
 * only the argument data's own serialized form, so writing delegates to TransferFundsArgData, and
 * the creator rebuilds the flow info by wrapping whatever TransferFundsArgData.CREATOR reads back.
 */
package com.calravex.ui.cash.transferfunds

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.ui.cash.transferfunds.transfer.TransferFundsArgData

@StabilityInferred(parameters = 0)
class TransferFundsFlowInfo(
    override val argData: TransferFundsArgData
) : FlowInfo<TransferFundsArgData>(TransferFundsActivity::class.java, argData) {

    final override fun describeContents() = 0

    final override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing else may be written before or after this call, or createFromParcel would misread
        // the argument data.
        argData.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferFundsFlowInfo> = TransferFundsFlowInfoCreator()
    }

    class TransferFundsFlowInfoCreator : Parcelable.Creator<TransferFundsFlowInfo> {
        override fun createFromParcel(parcel: Parcel): TransferFundsFlowInfo {
            return TransferFundsFlowInfo(TransferFundsArgData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TransferFundsFlowInfo?> {
            return arrayOfNulls(size)
        }
    }
}
