/*
 * Describes the entry into card activation, targeting CardActivationActivity. Its two-factor type
 * is fixed when the object is constructed: TWOFA_FORCED when RemoteConfigManager.forceTwoFAFunding
 * is true, otherwise TWOFA_NONE.
 */
package com.calravex.ui.cash.reissue

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import com.calravex.util.RemoteConfigManager

/**
 * Flow information for entering the card activation flow. Supports Parcelable.
 */
class CardActivationFlowInfo: FlowInfo<Parcelable>(CardActivationActivity::class.java, twoFAType = RemoteConfigManager.forceTwoFAFunding.let { forceTwoFA -> if(forceTwoFA) TwoFAType.TWOFA_FORCED else TwoFAType.TWOFA_NONE }) {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 is written. createFromParcel reads it back and discards it, so a restored
        // object recomputes its two-factor type from the config value at read time.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<CardActivationFlowInfo> {
        override fun createFromParcel(parcel: Parcel): CardActivationFlowInfo {
            parcel.readInt()
            return CardActivationFlowInfo()
        }

        override fun newArray(size: Int): Array<CardActivationFlowInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CardActivationFlowInfo> = Creator()
    }
}
