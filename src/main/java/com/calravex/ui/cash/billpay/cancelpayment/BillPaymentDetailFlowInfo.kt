/*
 * Describes one flow step that opens BillPaymentDetailActivity with a CancelBillPaymentArgData,
 * and makes that step Parcelable by passing all parcel work to the arg data.
 */
package com.calravex.ui.cash.billpay.cancelpayment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo

@StabilityInferred(parameters = 0)
class BillPaymentDetailFlowInfo(
    override val argData: CancelBillPaymentArgData
) : FlowInfo<CancelBillPaymentArgData>(
    activityClass = BillPaymentDetailActivity::class.java,
    argData = argData
) {
    override fun describeContents() = 0

    /**
     * Writes only the arg data and no header of its own, so createFromParcel must read exactly
     * that one object back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        argData.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BillPaymentDetailFlowInfo> = BillPaymentDetailFlowInfoCreator()
    }

    class BillPaymentDetailFlowInfoCreator : Parcelable.Creator<BillPaymentDetailFlowInfo> {

        /**
         * Reads from the same parcel position that writeToParcel wrote, through the arg data's
         * CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): BillPaymentDetailFlowInfo {
            return BillPaymentDetailFlowInfo(
                CancelBillPaymentArgData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BillPaymentDetailFlowInfo?> {
            return arrayOfNulls(size)
        }
    }
}
