package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

/**
 * Direct deposit atomic state flow info.
 * Contains arg data to launch the [DirectDepositAtomicStateActivity].
 * Launches processing fragment state or navigate directly to the success fragment state with success experience.
 */
class DirectDepositAtomicStateFlowInfo(override val argData: DirectDepositAtomicStateArgData) : FlowInfo<DirectDepositAtomicStateArgData>(DirectDepositAtomicStateActivity::class.java!!) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only the arg data's two ints and nothing else of this class, so
        // FlowInfoCreator rebuilds the whole object from those alone.
        argData.writeToParcel(dest, flags)
    }

    class FlowInfoCreator : Parcelable.Creator<DirectDepositAtomicStateFlowInfo> {
        /**
         * Reading goes through the arg data's own creator, so the read order always matches
         * DirectDepositAtomicStateArgData.writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): DirectDepositAtomicStateFlowInfo = DirectDepositAtomicStateFlowInfo(DirectDepositAtomicStateArgData.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<DirectDepositAtomicStateFlowInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectDepositAtomicStateFlowInfo> = FlowInfoCreator()
    }
}
