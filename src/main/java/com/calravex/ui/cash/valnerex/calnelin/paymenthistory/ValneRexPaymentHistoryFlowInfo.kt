/*
 * Parcelable flow descriptor that routes to ValneRexPaymentHistoryActivity and carries no data of
 * its own.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo

@StabilityInferred(parameters = 0)
class ValneRexPaymentHistoryFlowInfo() : FlowInfo<Parcelable>(ValneRexPaymentHistoryActivity::class.java) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a single int, and createFromParcel reads exactly one int back and discards it.
        // The two must stay paired, or anything after this object in a shared parcel would be read
        // from the wrong position.
        dest.writeInt(1)
    }
    
    companion object CREATOR : Parcelable.Creator<ValneRexPaymentHistoryFlowInfo> {
        override fun createFromParcel(parcel: Parcel): ValneRexPaymentHistoryFlowInfo {
            parcel.readInt()
            return ValneRexPaymentHistoryFlowInfo()
        }

        override fun newArray(size: Int): Array<ValneRexPaymentHistoryFlowInfo?> {
            return arrayOfNulls(size)
        }
    }
}
