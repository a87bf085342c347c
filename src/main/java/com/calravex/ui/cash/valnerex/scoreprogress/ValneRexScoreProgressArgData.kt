/*
 * Carries the previous and current score into the score progress screen as a Parcelable, written
 * as two ints that the nested creator reads back in the same order.
 */
package com.calravex.ui.cash.valnerex.scoreprogress

import android.os.Parcel
import android.os.Parcelable

data class ValneRexScoreProgressArgData(
    val previousScore: Int,
    val currentScore: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(previousScore)
        dest.writeInt(currentScore)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexScoreProgressArgData> = ArgDataCreator()
    }

    class ArgDataCreator : Parcelable.Creator<ValneRexScoreProgressArgData> {
        override fun createFromParcel(parcel: Parcel): ValneRexScoreProgressArgData {
            // Kotlin evaluates arguments left to right, so the first readInt becomes previousScore
            // and the second currentScore, which matches the write order.
            return ValneRexScoreProgressArgData(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ValneRexScoreProgressArgData?> {
            return arrayOfNulls(size)
        }
    }
}
