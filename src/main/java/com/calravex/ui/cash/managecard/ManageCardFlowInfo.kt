/*
 * Describes the flow that opens ManageCardActivity with null as its second argument, choosing the
 * 2FA type from RemoteConfigManager.forceTwoFAFunding when an instance is constructed. Parcelling
 * writes a single int and reading discards it. Each unparcelled instance is therefore built fresh
 * and reads the remote flag again.
 */
package com.calravex.ui.cash.managecard

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowProfileInfo
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import com.calravex.util.RemoteConfigManager

/**
 * Manage Debit Card flow.
 */

class ManageCardFlowInfo : FlowProfileInfo(
    ManageCardActivity::class.java, null,
    if (RemoteConfigManager.forceTwoFAFunding) TwoFAType.TWOFA_FORCED
    else TwoFAType.TWOFA_NONE), Parcelable
{
    override fun describeContents() = 0

    override fun writeToParcel(destParcel: Parcel, flags: Int) {
        destParcel.writeInt(1)
    }

    private class FlowInfoCreator : Parcelable.Creator<ManageCardFlowInfo> {
        override fun newArray(size: Int) = arrayOfNulls<ManageCardFlowInfo>(size)

        override fun createFromParcel(source: Parcel): ManageCardFlowInfo {
            // The int is read only to consume what writeToParcel wrote, and its value is ignored.
            source.readInt()
            return ManageCardFlowInfo()
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ManageCardFlowInfo> = FlowInfoCreator()
    }
}
