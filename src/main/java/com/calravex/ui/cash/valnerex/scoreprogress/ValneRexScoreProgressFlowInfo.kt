/*
 * Wraps the score arguments in a FlowInfo that names ValneRexScoreProgressActivity as its target.
 * writeToParcel writes only argData's two ints. FlowInfoCreator reads them back through the arg
 * data creator and wraps the result in a new FlowInfo. Nothing else from the base class is
 * parceled here.
 */
package com.calravex.ui.cash.valnerex.scoreprogress

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class ValneRexScoreProgressFlowInfo(
    override val argData: ValneRexScoreProgressArgData
) : FlowInfo<ValneRexScoreProgressArgData>(ValneRexScoreProgressActivity::class.java, argData) {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        argData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexScoreProgressFlowInfo> =
            FlowInfoCreator()
    }

    class FlowInfoCreator : Parcelable.Creator<ValneRexScoreProgressFlowInfo> {
        override fun createFromParcel(parcel: Parcel): ValneRexScoreProgressFlowInfo {
            return ValneRexScoreProgressFlowInfo(
                ValneRexScoreProgressArgData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ValneRexScoreProgressFlowInfo?> {
            return arrayOfNulls(size)
        }
    }
}
