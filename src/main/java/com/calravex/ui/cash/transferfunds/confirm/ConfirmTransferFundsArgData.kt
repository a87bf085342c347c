/*
 * Carries the transfer amount, the chosen linked bank account and the transfer direction to the
 * confirm screen as a Parcelable. writeToParcel and ArgDataCreator.createFromParcel must handle
 * the three values in the same order: the double first, then the bank info, then the flag.
 */
package com.calravex.ui.cash.transferfunds.confirm

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.sdk.model.CompleteLinkedBankInfo

@StabilityInferred(parameters = 0)
data class ConfirmTransferFundsArgData(
    val transferAmount: Double,
    val linkedBankAccount: CompleteLinkedBankInfo,
    val isSesameCashSender: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(transferAmount)
        // The bank info writes its own fields into the same parcel, so createFromParcel must read
        // them back with its CREATOR at exactly this point, between the amount and the flag.
        linkedBankAccount.writeToParcel(dest, flags)
        // The flag is stored as an int, and the reader takes any nonzero value as true.
        dest.writeInt(if (isSesameCashSender) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConfirmTransferFundsArgData> = ArgDataCreator()
    }

    class ArgDataCreator : Parcelable.Creator<ConfirmTransferFundsArgData> {

        override fun createFromParcel(parcel: Parcel): ConfirmTransferFundsArgData {
            return ConfirmTransferFundsArgData(
                transferAmount = parcel.readDouble(),
                linkedBankAccount = CompleteLinkedBankInfo.CREATOR.createFromParcel(parcel),
                isSesameCashSender = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConfirmTransferFundsArgData?> {
            return arrayOfNulls(size)
        }
    }
}
