/*
 * Wraps an EditProfileArgData as flow information bound to EditProfileActivity, and makes it
 * parcelable by reusing the argument data's own parcel format.
 */
package com.calravex.ui.credit.editprofile

import android.os.Parcel
import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo

class EditProfileFlowInfo(override val argData: EditProfileArgData) : FlowInfo<EditProfileArgData>(EditProfileActivity::class.java,
        argData), Parcelable {

    override fun describeContents() = 0

    /**
     * Only argData is written, so restoring reads it back through EditProfileArgData.CREATOR and
     * builds a new wrapper around the result.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        argData.writeToParcel(dest, flags)
    }

    class FlowInfoCreator : Parcelable.Creator<EditProfileFlowInfo> {
        override fun createFromParcel(parcel: Parcel) = EditProfileFlowInfo(EditProfileArgData.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<out EditProfileFlowInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditProfileFlowInfo> = FlowInfoCreator()
    }
}
