/*
 * Flow descriptor that opens CashChatStarterActivity and holds no data of its own, so it parcels
 * to a single int.
 */
package com.calravex.ui.cash.chat

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class CashChatStarterFlowInfo : FlowInfo<Parcelable>(
    CashChatStarterActivity::class.java
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No state: one placeholder int, read back by createFromParcel.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashChatStarterFlowInfo> {
            // The int is read only to consume what writeToParcel wrote, keeping reads and writes
            // in step; each call builds a new instance.
            override fun createFromParcel(parcel: Parcel): CashChatStarterFlowInfo {
                parcel.readInt()
                return CashChatStarterFlowInfo()
            }

            override fun newArray(size: Int) = arrayOfNulls<CashChatStarterFlowInfo>(size)
        }
    }
}
