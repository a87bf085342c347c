/*
 * Describes how the bill pay dashboard is launched through the flow controller: the target
 * activity, and whether two-factor authentication is forced. That choice comes from
 * RemoteConfigManager.forceTwoFAFunding at construction.
 */
package com.calravex.ui.cash.billpay

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowProfileInfo
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import com.calravex.util.RemoteConfigManager

class BillPayDashboardFlowInfo : FlowProfileInfo(
    BillPayDashboardActivity::class.java,
    null,
    if (RemoteConfigManager.forceTwoFAFunding) TwoFAType.TWOFA_FORCED else TwoFAType.TWOFA_NONE), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a single int that createFromParcel reads and throws away. A restored instance is
        // rebuilt, so its 2FA type reflects the config at restore time.
        dest.writeInt(1)
    }

    class FlowInfoCreator : Parcelable.Creator<BillPayDashboardFlowInfo> {
        override fun createFromParcel(parcel: Parcel): BillPayDashboardFlowInfo {
            parcel.readInt()
            return BillPayDashboardFlowInfo()
        }

        override fun newArray(size: Int): Array<BillPayDashboardFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BillPayDashboardFlowInfo> = FlowInfoCreator()
    }
}
