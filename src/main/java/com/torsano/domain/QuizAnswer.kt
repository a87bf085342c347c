/*
 * Holds one answer option with its correctness and selection state, and parcels it as a flat
 * sequence of four values. Quiz writes and reads these values inline inside its own parcel, so the
 * field order must match in both methods.
 */
package com.torsano.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QuizAnswer(
    val id: String,
    val isCorrect: Boolean,
    val answer: String,
    val isSelected: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * isCorrect and isSelected are written as 1 or 0 and read back as "not zero".
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(if (isCorrect) 1 else 0)
        out.writeString(answer)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuizAnswer> {
            // A null id or answer string throws on the !! checks.
            override fun createFromParcel(parcel: Parcel): QuizAnswer {
                val obj = QuizAnswer(
                    id = parcel.readString()!!,
                    isCorrect = parcel.readInt() != 0,
                    answer = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0,
                )

                return obj
            }

            override fun newArray(size: Int) = arrayOfNulls<QuizAnswer?>(size)
        }
    }
}
