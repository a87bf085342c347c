/*
 * Past payment variant of BillPaymentDetail. It parcels its PastPayment as a single
 * Java-serialized value.
 */
package com.calravex.ui.cash.billpay.cancelpayment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.stack.api.swagger.models.PastPayment

@StabilityInferred(parameters = 0)
open class PastBill(
    val payment: PastPayment
): BillPaymentDetail(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(payment)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PastBill> = PastBillCreator()
    }

    class PastBillCreator : Parcelable.Creator<PastBill> {

        /**
         * Always rebuilds a plain PastBill, and the non-null cast throws if the value is null or
         * not a PastPayment.
         */
        override fun createFromParcel(parcel: Parcel) =
            PastBill(parcel.readSerializable() as PastPayment)

        override fun newArray(size: Int): Array<PastBill?> {
            return arrayOfNulls(size)
        }
    }
}
