/*
 * Describes a launch of TwoFactorDashboardActivity that carries no argument data, so the FlowInfo
 * is built from the activity class alone. A parcel holds one int, and reading it produces a fresh
 * instance.
 */
package com.calravex.ui.credit.twoauth.dashboard

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo

@StabilityInferred(parameters = 0)
class TwoFactorDashboardFlowInfo : FlowInfo<Parcelable>(TwoFactorDashboardActivity::class.java), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The class has no state; only a marker value is written
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TwoFactorDashboardFlowInfo> {
            override fun createFromParcel(parcel: Parcel): TwoFactorDashboardFlowInfo {
                // Consumes the int written by writeToParcel so the read position matches the write
                // side; its value is ignored.
                parcel.readInt()
                return TwoFactorDashboardFlowInfo()
            }

            override fun newArray(size: Int): Array<TwoFactorDashboardFlowInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
