/*
 * Carries the picker's setup (selection type, title, start and end in milliseconds, and a date
 * format) into the picker screen inside a Parcel. The public constructor normalises raw input, and
 * the Parcel path writes and reads the fields in one fixed order.
 */
package com.evdedex.lpdatepicker

import android.os.Parcel
import android.os.Parcelable

class CalendarInitInfo private constructor(
    private val maxRangeMillis: Long,
    val type: Type,
    val title: String,
    val startDate: Long,
    val endDate: Long,
    val dateFormat: String
) : Parcelable {

    /**
     * Only the exact text "range" gives RANGE, so any other string gives SINGLE. An end before the
     * start becomes start plus the fixed span; for example, start 1000 with end 500 gives end
     * 4730400001000.
     */
    constructor(
        type: String,
        title: String,
        startDate: Long,
        endDate: Long,
        dateFormat: String
    ) : this(
        // 150 years in milliseconds
        maxRangeMillis = 4730400000000L,
        type = if (type == "range") Type.RANGE else Type.SINGLE,
        title = title,
        startDate = startDate,
        endDate = if (endDate >= startDate) endDate else startDate + 4730400000000L,
        dateFormat = dateFormat
    )

    /**
     * Reads fields in the same order that writeToParcel writes them, and takes endDate as written
     * because it was adjusted when first built. A missing title becomes empty text, while a
     * missing dateFormat throws.
     */
    private constructor(parcel: Parcel) : this(
        maxRangeMillis = 4730400000000L,
        type = Type.values()[parcel.readInt()],
        title = parcel.readString() ?: "",
        startDate = parcel.readLong(),
        endDate = parcel.readLong(),
        dateFormat = parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Only the ordinal is stored, so reading back depends on Type's constants keeping their
        // order.
        writeInt(type.ordinal)
        writeString(title)
        writeLong(startDate)
        writeLong(endDate)
        writeString(dateFormat)
    }

    companion object CREATOR : Parcelable.Creator<CalendarInitInfo> {
        override fun createFromParcel(parcel: Parcel): CalendarInitInfo {
            return CalendarInitInfo(parcel)
        }

        override fun newArray(size: Int): Array<CalendarInitInfo?> {
            return arrayOfNulls(size)
        }
    }

}
