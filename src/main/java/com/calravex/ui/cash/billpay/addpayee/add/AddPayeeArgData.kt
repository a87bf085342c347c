/*
 * Carries the payee chosen in search into the add-payee screen as a Parcelable: the whole search
 * item is written as one Serializable value, and the nested creator reads it back.
 */
package com.calravex.ui.cash.billpay.addpayee.add

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.stack.api.swagger.models.BillPayeeSearchItem

@StabilityInferred(parameters = 0)
class AddPayeeArgData(val payeeItem: BillPayeeSearchItem) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The item is the only value written, so createFromParcel must read exactly one
        // Serializable and cast it back to BillPayeeSearchItem to stay in step with this write.
        dest.writeSerializable(this.payeeItem)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AddPayeeArgData> =
            AddPayeeArgDataCreator()
    }

    class AddPayeeArgDataCreator : Parcelable.Creator<AddPayeeArgData> {

        override fun createFromParcel(parcel: Parcel): AddPayeeArgData {

            // Read the BillPayeeSearchItem from the parcel.
            val itemFromParcel = parcel.readSerializable() as BillPayeeSearchItem

            return AddPayeeArgData(
                itemFromParcel
            )
        }

        override fun newArray(size: Int): Array<AddPayeeArgData?> {
            return arrayOfNulls(size)
        }
    }
}
