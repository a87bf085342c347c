/*
 * Parcelable flow descriptor with no fields of its own, built with the vault payment activity
 * class passed to its FlowInfo base.
 */
package com.calravex.ui.cash.valnerex.calnelin.payment.vault

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class ValneRexVaultPaymentFlowInfo : FlowInfo<Parcelable>(ValneRexVaultPaymentActivity::class.java) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, i: Int) {
        // Marker value; the class has no fields to write
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<ValneRexVaultPaymentFlowInfo> {
        override fun createFromParcel(parcel: Parcel): ValneRexVaultPaymentFlowInfo {
            // Reads back the marker int so the parcel position matches what writeToParcel wrote;
            // its value is not checked.
            parcel.readInt()
            return ValneRexVaultPaymentFlowInfo()
        }
        override fun newArray(i: Int): Array<ValneRexVaultPaymentFlowInfo?> =
            arrayOfNulls(i)
    }

    @Suppress("Unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexVaultPaymentFlowInfo> = ParcelCreator()
    }
}
