/*
 * Carries the newly added BillPayee between screens as a Parcelable by writing it as one
 * Serializable value, and CREATOR reads it back the same way.
 */
package com.calravex.ui.cash.billpay.addpayee.success

import android.os.Parcel
import android.os.Parcelable
import com.stack.api.swagger.models.BillPayee

class AddPayeeSuccessArgData(val billPayee: BillPayee) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(billPayee)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AddPayeeSuccessArgData> = object : Parcelable.Creator<AddPayeeSuccessArgData> {
            override fun createFromParcel(source: Parcel): AddPayeeSuccessArgData {
                // The cast assumes the parcel's next value is the BillPayee written by
                // writeToParcel.
                return AddPayeeSuccessArgData(source.readSerializable() as BillPayee)
            }

            override fun newArray(size: Int): Array<AddPayeeSuccessArgData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
