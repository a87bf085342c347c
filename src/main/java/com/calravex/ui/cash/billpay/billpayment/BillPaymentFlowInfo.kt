/*
 * Links BillPaymentActivity to its BillPaymentArgData as flow profile info, so a flow can start
 * that activity with the payee data, and parcels as nothing more than the wrapped arg data.
 */
package com.calravex.ui.cash.billpay.billpayment

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowProfileInfo

class BillPaymentFlowInfo(override val argData: BillPaymentArgData) :
    FlowProfileInfo(BillPaymentActivity::class.java, argData) {

    override fun describeContents(): Int = 0

    /**
     * Writes no fields of its own, so the parcel holds exactly BillPaymentArgData's layout;
     * createFromParcel depends on this and reads it back through BillPaymentArgData.CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = argData.writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillPaymentFlowInfo> = ParcelCreator()

        class ParcelCreator : Parcelable.Creator<BillPaymentFlowInfo> {
            override fun createFromParcel(parcel: Parcel): BillPaymentFlowInfo {
                return BillPaymentFlowInfo(
                    argData = BillPaymentArgData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BillPaymentFlowInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
