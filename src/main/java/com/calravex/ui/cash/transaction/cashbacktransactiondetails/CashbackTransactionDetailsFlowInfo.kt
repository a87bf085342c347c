/*
 * Parcelable flow descriptor that pairs CashbackTransactionDetailsActivity with a
 * CashbackTransactionIdInfo payload. Its parcel form is exactly the payload's parcel form, so
 * writing and reading both go through CashbackTransactionIdInfo alone.
 */
package com.calravex.ui.cash.transaction.cashbacktransactiondetails

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class CashbackTransactionDetailsFlowInfo(private val transactionIdInfo: CashbackTransactionIdInfo) :
    FlowInfo<CashbackTransactionIdInfo>(CashbackTransactionDetailsActivity::class.java, transactionIdInfo) {

    override fun describeContents() = 0

    /**
     * Writes no fields of its own, so createFromParcel must read only a CashbackTransactionIdInfo
     * to stay in step with this.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        transactionIdInfo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackTransactionDetailsFlowInfo> = CashbackTransactionDetailsFlowInfoCreator()
    }

    class CashbackTransactionDetailsFlowInfoCreator :
        Parcelable.Creator<CashbackTransactionDetailsFlowInfo> {
        override fun createFromParcel(parcel: Parcel) =
            CashbackTransactionDetailsFlowInfo(CashbackTransactionIdInfo.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<CashbackTransactionDetailsFlowInfo>(size)
    }
}
