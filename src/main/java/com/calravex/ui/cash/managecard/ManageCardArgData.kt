/*
 * Carries one CashCardInfo through a Parcel by writing it as a single Serializable value, which
 * the creator reads back and casts.
 */
package com.calravex.ui.cash.managecard

import android.os.Parcel
import android.os.Parcelable
import com.calravex.sdk.model.CashCardInfo

data class ManageCardArgData(val cardInfo: CashCardInfo) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(destParcel: Parcel, flags: Int) {
        // Writing and reading must stay paired as one Serializable each way, or the cast in
        // createFromParcel fails.
        destParcel.writeSerializable(cardInfo)
    }

    private class ParcelCreator : Parcelable.Creator<ManageCardArgData> {
        override fun createFromParcel(source: Parcel) = ManageCardArgData(
            source.readSerializable() as CashCardInfo
        )

        override fun newArray(size: Int) = arrayOfNulls<ManageCardArgData>(size)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ManageCardArgData> = ParcelCreator()
    }
}
