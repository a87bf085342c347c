/*
 * Describes the flow step that opens AccessUpdateProfileActivity with the given argument data. It
 * parcels itself by writing only that data, and its creator rebuilds the data from the parcel and
 * wraps it again.
 */
package com.calravex.ui.credit.twoauth.enforce.accessupdate

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class AccessUpdateProfileFlowInfo(override val argData: AccessUpdateProfileArgData) :
    FlowInfo<AccessUpdateProfileArgData>(AccessUpdateProfileActivity::class.java, argData), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        argData.writeToParcel(dest, flags)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccessUpdateProfileFlowInfo> {
            override fun createFromParcel(parcel: Parcel): AccessUpdateProfileFlowInfo {
                // Reading works only because the parcel holds exactly what argData.writeToParcel
                // wrote, with nothing before or after it.
                val argData = AccessUpdateProfileArgData.CREATOR.createFromParcel(parcel)
                return AccessUpdateProfileFlowInfo(argData)
            }

            override fun newArray(size: Int): Array<AccessUpdateProfileFlowInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
