/*
 * Carries the payee, amount, date and new-payee flag into the confirm screen as a Parcelable,
 * writing each field to a Parcel and rebuilding it in the same order through CREATOR.
 */
package com.calravex.ui.cash.billpay.confirmbillpayment

import android.os.Parcel
import android.os.Parcelable

import com.stack.api.swagger.models.BillPayee

import java.util.Calendar

data class ConfirmBillPaymentArgData(
    val payee: BillPayee,
    val amount: Double,
    val paymentDate: Calendar,
    val isNewPayee: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the reads in createFromParcel; isNewPayee is stored as 1 or 0
     * and read back as true for any non-zero value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(payee)
        dest.writeDouble(amount)
        dest.writeSerializable(paymentDate)
        dest.writeInt(if (isNewPayee) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmBillPaymentArgData> {
        override fun createFromParcel(parcel: Parcel) = ConfirmBillPaymentArgData(
            parcel.readSerializable() as BillPayee,
            parcel.readDouble(),
            parcel.readSerializable() as Calendar,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ConfirmBillPaymentArgData?> = arrayOfNulls(size)
    }

}
