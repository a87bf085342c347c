package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state

import android.os.Parcel
import android.os.Parcelable

/**
 * The argument data for [DirectDepositAtomicStateActivity], which opens [DirectDepositProcessingFragment] by default and [DirectDepositSuccessFragment] if
 * [showSuccessFlow] is true.
 *
 * @property fromSettings whether the user is coming from the settings.
 */
data class DirectDepositAtomicStateArgData(val showSuccessFlow: Boolean, val fromSettings: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each flag is written as an int, 1 for true and 0 for false. ArgDataCreator reads them back
     * in this order, showSuccessFlow then fromSettings, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(showSuccessFlow.toInt())
            writeInt(fromSettings.toInt())
        }
    }

    class ArgDataCreator : Parcelable.Creator<DirectDepositAtomicStateArgData> {
        /**
         * Any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): DirectDepositAtomicStateArgData = DirectDepositAtomicStateArgData(parcel.readInt().toBoolean(), parcel.readInt().toBoolean())
        override fun newArray(size: Int): Array<DirectDepositAtomicStateArgData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectDepositAtomicStateArgData> = ArgDataCreator()

        private fun Int.toBoolean() = this != 0
        private fun Boolean.toInt() = if (this) 1 else 0
    }
}
