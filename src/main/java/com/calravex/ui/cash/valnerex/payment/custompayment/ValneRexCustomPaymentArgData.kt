/*
 * Carries the balance, credit limit, payment bounds and delinquency flag into the custom payment
 * screen. The Parcelable code is written by hand so the data can travel in fragment arguments and
 * be rebuilt by CREATOR.
 */
package com.calravex.ui.cash.valnerex.payment.custompayment

import android.os.Parcel
import android.os.Parcelable

data class ValneRexCustomPaymentArgData(
    val valneRexBalance: Double,
    val creditLimit: Double,
    val minLimit: Double,
    val maxLimit: Double,
    val isDelinquent: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in the same order createFromParcel reads them. The Boolean is stored
     * as an Int, 1 for true and 0 for false, and is read back as true for any non-zero value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(valneRexBalance)
        dest.writeDouble(creditLimit)
        dest.writeDouble(minLimit)
        dest.writeDouble(maxLimit)
        dest.writeInt(if (isDelinquent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexCustomPaymentArgData> =
            object : Parcelable.Creator<ValneRexCustomPaymentArgData> {
                override fun createFromParcel(parcel: Parcel): ValneRexCustomPaymentArgData {
                    return ValneRexCustomPaymentArgData(
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ValneRexCustomPaymentArgData?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
