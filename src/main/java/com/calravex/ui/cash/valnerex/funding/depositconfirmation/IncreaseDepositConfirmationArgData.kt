/*
 * Carries the current deposit amount and the extra amount being added into the confirmation screen
 * as a Parcelable argument. writeToParcel stores both doubles, and CREATOR rebuilds the object
 * from them.
 */
package com.calravex.ui.cash.valnerex.funding.depositconfirmation

import android.os.Parcel
import android.os.Parcelable

internal data class IncreaseDepositConfirmationArgData(
    val oldAmount: Double,
    val additionalDeposit: Double
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(oldAmount)
            writeDouble(additionalDeposit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncreaseDepositConfirmationArgData> {
        override fun createFromParcel(parcel: Parcel): IncreaseDepositConfirmationArgData {
            return with(parcel) {
                // Reads must follow the write order in writeToParcel, oldAmount first and then
                // additionalDeposit, because the parcel holds two unnamed doubles and a swap would
                // exchange the values.
                IncreaseDepositConfirmationArgData(
                    oldAmount = readDouble(),
                    additionalDeposit = readDouble()
                )
            }
        }

        override fun newArray(size: Int): Array<IncreaseDepositConfirmationArgData?> {
            return arrayOfNulls(size)
        }
    }
}
