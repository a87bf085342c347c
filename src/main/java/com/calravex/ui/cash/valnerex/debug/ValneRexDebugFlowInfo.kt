package com.calravex.ui.cash.valnerex.debug

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.flowcontroller.FlowInfo

@StabilityInferred(parameters = 0)
class ValneRexDebugFlowInfo(override val argData: ValneRexDebugArgData)
    : FlowInfo<Parcelable>(ValneRexDebugActivity::class.java) {

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexDebugFlowInfo> = FlowInfoCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the arg data is written. The activity class comes from the constructor, so the
        // parcel layout is exactly that of ValneRexDebugArgData.
        argData.writeToParcel(dest, flags)
    }

    class FlowInfoCreator : Parcelable.Creator<ValneRexDebugFlowInfo> {

        /**
         * Mirrors writeToParcel by reading the arg data with its own creator.
         */
        override fun createFromParcel(parcel: Parcel): ValneRexDebugFlowInfo =
            ValneRexDebugFlowInfo(ValneRexDebugArgData.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<ValneRexDebugFlowInfo?> =
            arrayOfNulls(size)
    }
}
