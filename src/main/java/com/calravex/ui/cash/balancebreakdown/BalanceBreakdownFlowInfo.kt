/*
 * Describes navigation to BalanceBreakdownActivity with BalanceBreakdownArgData attached. Its
 * parcel form is just the argument data's form, which is the BalanceBreakdown model's, so reading
 * unwraps two layers from the same bytes.
 */
package com.calravex.ui.cash.balancebreakdown

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class BalanceBreakdownFlowInfo(
        override val argData: BalanceBreakdownArgData
) : FlowInfo<BalanceBreakdownArgData>(
        BalanceBreakdownActivity::class.java
), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        argData.writeToParcel(dest, flags)
    }

    class FlowInfoCreator : Parcelable.Creator<BalanceBreakdownFlowInfo> {
        /**
         * Only argData is read back, because the activity class is not parcelled and the
         * constructor supplies it again.
         */
        override fun createFromParcel(parcel: Parcel) = BalanceBreakdownFlowInfo(BalanceBreakdownArgData.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<BalanceBreakdownFlowInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * CREATOR for FlowInfo
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceBreakdownFlowInfo> = FlowInfoCreator()
    }

}
