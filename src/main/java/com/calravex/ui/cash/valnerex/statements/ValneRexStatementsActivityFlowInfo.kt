/*
 * Tells the flow controller which activity opens the statements screen. It implements Parcelable
 * for a type with no state. The parcel carries one int, which the Creator reads back and throws
 * away, so reads and writes stay the same size.
 */
package com.calravex.ui.cash.valnerex.statements

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowProfileInfo

class ValneRexStatementsActivityFlowInfo : FlowProfileInfo(
    ValneRexStatementsActivityActivity::class.java
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ValneRexStatementsActivityFlowInfo> {
        override fun createFromParcel(parcel: Parcel): ValneRexStatementsActivityFlowInfo {
            parcel.readInt()
            return ValneRexStatementsActivityFlowInfo()
        }

        override fun newArray(size: Int): Array<ValneRexStatementsActivityFlowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexStatementsActivityFlowInfo> = Creator()
    }
}
