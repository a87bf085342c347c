/*
 * Parcelable flow descriptor that ties the flow to ValneRexMoveTransactionsActivity's class and
 * carries no data of its own.
 */
package com.calravex.ui.cash.valnerex.transactions

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

internal class ValneRexMoveTransactionsFlowInfo : FlowInfo<Parcelable>(ValneRexMoveTransactionsActivity::class.java) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one marker int, which createFromParcel reads and drops; the write and the read
        // must stay paired so the parcel position matches.
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    internal companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexMoveTransactionsFlowInfo> =
            object : Parcelable.Creator<ValneRexMoveTransactionsFlowInfo> {
                override fun createFromParcel(parcel: Parcel): ValneRexMoveTransactionsFlowInfo {
                    parcel.readInt()
                    // Every unparceled instance is a fresh object, since nothing besides the
                    // marker is written.
                    return ValneRexMoveTransactionsFlowInfo()
                }

                override fun newArray(size: Int) = arrayOfNulls<ValneRexMoveTransactionsFlowInfo>(size)
            }
    }
}
