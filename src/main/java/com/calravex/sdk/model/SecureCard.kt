/*
 * Carries opt-in, autopay and card flags, an optional opt-in time and an optional version string,
 * and makes them Parcelable by hand. writeToParcel and createFromParcel must handle the same five
 * values in the same order. Booleans travel as ints, where 1 is written and any nonzero value is
 * read as true.
 */
package com.calravex.sdk.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.OffsetDateTime

data class SecureCard (
    val optedIn: Boolean,
    val optedInDate: OffsetDateTime?,
    val autoPayEnabled: Boolean,
    val hasCard: Boolean,
    val cbVersion: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(if (optedIn) 1 else 0)
            // OffsetDateTime goes through Java serialization, and a null value is written and read
            // back as null.
            writeSerializable(optedInDate)
            writeInt(if (autoPayEnabled) 1 else 0)
            writeInt(if (hasCard) 1 else 0)
            writeString(cbVersion)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecureCard> = object: Parcelable.Creator<SecureCard> {
            override fun createFromParcel(parcel: Parcel) = SecureCard(
                optedIn = parcel.readInt() != 0,
                optedInDate = parcel.readSerializable() as OffsetDateTime?,
                autoPayEnabled = parcel.readInt() != 0,
                hasCard = parcel.readInt() != 0,
                cbVersion = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<SecureCard?>(size)

        }
    }
}
