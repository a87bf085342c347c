/*
 * Carries a set of trade-line lists, two optional amounts and two optional strings, and lets
 * Android copy it through a Parcel. writeToParcel emits the fields in a fixed order, and the
 * nested Creator reads them back in exactly that order to rebuild the object. CREATOR exposes that
 * Creator to the framework. Any field added or reordered must change both methods identically.
 */
package com.calravex.sdk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The lists default to empty rather than null, but callers may still pass null, and parceling
 * keeps null and empty apart.
 */
data class AlertDetails(

    val currentTradeLines: List<TradeLine>? = listOf(),

    val pastDue30TradeLines: List<PastDueTradeLine>? = listOf(),

    val pastDueLate60TradeLines: List<PastDueTradeLine>? = listOf(),

    val pastDueLate90TradeLines: List<PastDueTradeLine>? = listOf(),

    val pastDueTradeLines: List<PastDueTradeLine>? = listOf(),

    val accountBalance: Double? = null,

    val creditLimit: Double? = null,

    val entityName: String? = null,

    val reportedDate: String? = null
) : Parcelable {

    /**
     * A null list is written as a single 0, while an empty list is written as 1 then a size of 0.
     * For example, three current trade lines are written as 1, 3, then the three items.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (currentTradeLines == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentTradeLines.size)
            for (tradeline in currentTradeLines) {
                // Each item writes itself with no marker around it, so TradeLine's reader must
                // consume exactly what this call writes.
                tradeline.writeToParcel(dest, flags)
            }
        }
        if (pastDue30TradeLines == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pastDue30TradeLines.size)
            for (tradeline in pastDue30TradeLines) {
                tradeline.writeToParcel(dest, flags)
            }
        }
        if (pastDueLate60TradeLines == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pastDueLate60TradeLines.size)
            for (tradeline in pastDueLate60TradeLines) {
                tradeline.writeToParcel(dest, flags)
            }
        }
        if (pastDueLate90TradeLines == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pastDueLate90TradeLines.size)
            for (tradeline in pastDueLate90TradeLines) {
                tradeline.writeToParcel(dest, flags)
            }
        }
        if (pastDueTradeLines == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pastDueTradeLines.size)
            for (tradeline in pastDueTradeLines) {
                tradeline.writeToParcel(dest, flags)
            }
        }
        // writeDouble cannot encode null, so the same 0/1 flag comes before the value.
        if (accountBalance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(accountBalance)
        }
        if (creditLimit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(creditLimit)
        }
        // writeString accepts null directly and readString returns it, so the strings need no
        // flag.
        writeString(entityName)
        writeString(reportedDate)
    }

    /**
     * Returning 0 declares that no file descriptors are inside.
     */
    override fun describeContents() = 0

    /**
     * The reads must mirror writeToParcel step for step, because a skipped or swapped read shifts
     * every later field.
     */
    class Creator : Parcelable.Creator<AlertDetails> {
        override fun createFromParcel(parcel: Parcel): AlertDetails {
            // Each list is a presence flag, then a size, then the items without per-item flags
            val currentTradeLines = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The size that was read becomes the initial capacity, and exactly that many items
                // are then read.
                ArrayList<TradeLine>(size).apply {
                    repeat(size) { add(TradeLine.CREATOR.createFromParcel(parcel)) }
                }
            }
            val pastDue30TradeLines = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<PastDueTradeLine>(size).apply {
                    repeat(size) { add(PastDueTradeLine.CREATOR.createFromParcel(parcel)) }
                }
            }
            val pastDueLate60TradeLines = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<PastDueTradeLine>(size).apply {
                    repeat(size) { add(PastDueTradeLine.CREATOR.createFromParcel(parcel)) }
                }
            }
            val pastDueLate90TradeLines = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<PastDueTradeLine>(size).apply {
                    repeat(size) { add(PastDueTradeLine.CREATOR.createFromParcel(parcel)) }
                }
            }
            val pastDueTradeLines = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<PastDueTradeLine>(size).apply {
                    repeat(size) { add(PastDueTradeLine.CREATOR.createFromParcel(parcel)) }
                }
            }
            // The flag is read first, and the double is read only when the flag is not 0.
            val accountBalance = if (parcel.readInt() == 0) null else parcel.readDouble()
            val creditLimit = if (parcel.readInt() == 0) null else parcel.readDouble()
            val entityName = parcel.readString()
            val reportedDate = parcel.readString()
            // The arguments are positional and must stay in constructor order.
            return AlertDetails(
                currentTradeLines,
                pastDue30TradeLines,
                pastDueLate60TradeLines,
                pastDueLate90TradeLines,
                pastDueTradeLines,
                accountBalance,
                creditLimit,
                entityName,
                reportedDate
            )
        }

        /**
         * The array's slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<AlertDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertDetails> = Creator()
    }
}
