/*
 * Holds one card row for the debt calculator's card-picker sheet and flattens it to and from a
 * Parcel by hand, with writeToParcel and CREATOR handling the fields in the same order.
 */
package com.calravex.ui.creditDebt

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Modelo para los items usados en el modal de seleccion de tarjetas en el cálculo de pagos de deuda.
 */
@StabilityInferred(parameters = 0)
data class CreditCardDebtCalculatorBottomSheetItem(
    val id: String?,
    val title: String,
    val apr: String,
    val totalBalance: String,
    val minimumPayment: String,
    val isExcluded: Boolean,
    var isExcludedClickable: Boolean
) : Parcelable {

    /**
     * The field order here must match createFromParcel exactly; booleans travel as ints, 1 for
     * true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(title)
            writeString(apr)
            writeString(totalBalance)
            writeString(minimumPayment)
            writeInt(if(isExcluded) 1 else 0)
            writeInt(if(isExcludedClickable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardDebtCalculatorBottomSheetItem> {

        /**
         * Only id may come back null; a null in any other string slot throws on !!, and any
         * non-zero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): CreditCardDebtCalculatorBottomSheetItem {
            return CreditCardDebtCalculatorBottomSheetItem(
                id = parcel.readString(),
                title = parcel.readString()!!,
                apr = parcel.readString()!!,
                totalBalance = parcel.readString()!!,
                minimumPayment = parcel.readString()!!,
                isExcluded = parcel.readInt() != 0,
                isExcludedClickable = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the caller to fill.
         */
        override fun newArray(score: Int): Array<CreditCardDebtCalculatorBottomSheetItem?> =
            arrayOfNulls(score)
    }
}
