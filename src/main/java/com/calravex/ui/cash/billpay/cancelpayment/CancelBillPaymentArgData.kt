/*
 * Wraps one BillPaymentDetail as Parcelable screen arguments. writeValue stores the value's
 * runtime class with it, so readValue can rebuild a PastBill or a FutureBill through that
 * subclass's CREATOR. It uses this class's class loader to do so.
 */
package com.calravex.ui.cash.billpay.cancelpayment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CancelBillPaymentArgData(
    val billPaymentDetail: BillPaymentDetail
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This relies on each subclass being Parcelable; BillPaymentDetail itself is not, and
        // Parcel.writeValue rejects types it cannot marshal.
        dest.writeValue(billPaymentDetail)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CancelBillPaymentArgData> = CancelBillPaymentArgDataCreator()
    }

    class CancelBillPaymentArgDataCreator : Parcelable.Creator<CancelBillPaymentArgData> {

        override fun createFromParcel(parcel: Parcel): CancelBillPaymentArgData {
            // A null value, or one that is not a BillPaymentDetail, fails this cast and throws.
            return CancelBillPaymentArgData(
                parcel.readValue(CancelBillPaymentArgData::class.java.classLoader) as BillPaymentDetail
            )
        }

        override fun newArray(size: Int): Array<CancelBillPaymentArgData?> {
            return arrayOfNulls(size)
        }
    }
}
