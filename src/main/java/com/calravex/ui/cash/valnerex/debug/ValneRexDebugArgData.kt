/*
 * Carries the chosen debug epic flow as a Parcelable, storing only the enum constant's name.
 */
package com.calravex.ui.cash.valnerex.debug

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ValneRexDebugArgData(
    val epic: ValneRexEpicFlow
) : Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ValneRexDebugArgData> = ArgDataCreator()
    }
    override fun describeContents(): Int = 0

    /**
     * Equality and hashCode depend only on epic.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValneRexDebugArgData) return false
        return epic == other.epic
    }

    override fun hashCode(): Int = epic.hashCode()

    override fun toString(): String = "ValneRexDebugArgData(epic=$epic)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name is written, and createFromParcel reads it back with valueOf, so
        // renaming a constant breaks parcels written under the old name.
        dest.writeString(epic.name)
    }

    class ArgDataCreator : Parcelable.Creator<ValneRexDebugArgData> {
        override fun createFromParcel(parcel: Parcel): ValneRexDebugArgData =
            ValneRexDebugArgData(ValneRexEpicFlow.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<ValneRexDebugArgData?> =
            arrayOfNulls(size)

    }
}
