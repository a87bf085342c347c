/*
 * Wraps a BalanceBreakdown so it can travel as parcelable screen arguments. Writing delegates to
 * the wrapped model, and reading rebuilds it through the model's CREATOR.
 */
package com.calravex.ui.cash.balancebreakdown

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.domain.model.BalanceBreakdown

/**
 * Data to be passed into the Balance Breakdown Activity.
 *
 */
data class BalanceBreakdownArgData (
        val balanceBreakdown: BalanceBreakdown
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing of its own is written, so the parcel layout is exactly the BalanceBreakdown
        // layout, which createFromParcel relies on.
        balanceBreakdown.writeToParcel(dest, flags)
    }

    class ArgDataCreator : Parcelable.Creator<BalanceBreakdownArgData> {
        override fun createFromParcel(parcel: Parcel) = BalanceBreakdownArgData(BalanceBreakdown.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<BalanceBreakdownArgData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * CREATOR for ArgData
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceBreakdownArgData> = ArgDataCreator()
    }

}
