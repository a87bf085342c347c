/*
 * Future-dated payment variant of BillPaymentDetail. It parcels its FuturePayment through Java
 * serialization, so that model must be Serializable. The parcel holds only that one value.
 */
package com.calravex.ui.cash.billpay.cancelpayment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.stack.api.swagger.models.FuturePayment

@StabilityInferred(parameters = 0)
data class FutureBill(
    val payment: FuturePayment
): BillPaymentDetail(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(payment)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureBill> = FutureBillCreator()
    }

    class FutureBillCreator : Parcelable.Creator<FutureBill> {

        /**
         * Throws if the parcel holds null or a different type, because the cast is to a non-null
         * FuturePayment.
         */
        override fun createFromParcel(parcel: Parcel) =
            FutureBill(parcel.readSerializable() as FuturePayment)

        override fun newArray(size: Int): Array<FutureBill?> {
            return arrayOfNulls(size)
        }
    }
}
