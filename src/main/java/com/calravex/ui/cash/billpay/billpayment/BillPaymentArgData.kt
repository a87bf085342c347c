/*
 * Carries the chosen payee and a new-payee flag between screens as a Parcelable, with value
 * equality and hashing over both fields.
 */
package com.calravex.ui.cash.billpay.billpayment

import android.os.Parcel
import android.os.Parcelable
import com.stack.api.swagger.models.BillPayee

class BillPaymentArgData(
    val payee: BillPayee,
    val newPayee: Boolean = false
) : Parcelable {

    /**
     * Field order must match createFromParcel: first the payee as a Serializable, then the flag as
     * an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(payee)
        dest.writeInt((if (newPayee) 1 else 0))
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillPaymentArgData) return false
        if (payee != other.payee) return false
        if (newPayee != other.newPayee) return false
        return true
    }

    override fun hashCode(): Int {
        var result = payee.hashCode()
        result = 31 * result + newPayee.hashCode()
        return result
    }

    override fun toString(): String {
        return "BillPaymentArgData(payee=$payee, isNewPayee=$newPayee)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillPaymentArgData> = ParcelCreator()

        class ParcelCreator : Parcelable.Creator<BillPaymentArgData> {
            // Reads fields in the order writeToParcel wrote them; any nonzero int becomes true,
            // and the cast throws if the serialized object is not a BillPayee.
            override fun createFromParcel(parcel: Parcel): BillPaymentArgData {
                return BillPaymentArgData(
                    payee = parcel.readSerializable() as BillPayee,
                    newPayee = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BillPaymentArgData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
