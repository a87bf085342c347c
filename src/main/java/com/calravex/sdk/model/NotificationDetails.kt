/*
 * Holds one notification record and lets Android pass it between components as a Parcel.
 * writeToParcel writes every field in declaration order, and Creator.createFromParcel reads them
 * back in that same order, so the two sequences must change together. Dates travel as Serializable
 * values, booleans as 1 or 0 ints, and the nested alertDetails is written and read last.
 */
package com.calravex.sdk.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import java.util.Date

@StabilityInferred(parameters = 0)
data class NotificationDetails(
    val id: Long,
    val createDate: Date,
    val updateDate: Date,
    val accountId: Int,
    val category: String,
    val userToken: String,
    val watchAlertId: String,
    val viewed: Boolean,
    val provider: String,
    val triggerCode: String?,
    val subCategory: String?,
    val receiveDate: String,
    val categoryOrderId: Int,
    val processedDate: String,
    val bureau: String,
    val active: Boolean,
    val alertDetails: AlertDetails
) : Parcelable {

    class Creator : Parcelable.Creator<NotificationDetails> {
        /**
         * Non-null String fields are read with !!, so a null in any of those slots throws; only
         * triggerCode and subCategory may come back null.
         */
        override fun createFromParcel(parcel: Parcel): NotificationDetails {
            return NotificationDetails(
                parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                AlertDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NotificationDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, the form Android's Parcelable lookup
         * expects under that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDetails> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeSerializable(createDate)
        dest.writeSerializable(updateDate)
        dest.writeInt(accountId)
        dest.writeString(category)
        dest.writeString(userToken)
        dest.writeString(watchAlertId)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (viewed) 1 else 0)
        dest.writeString(provider)
        dest.writeString(triggerCode)
        dest.writeString(subCategory)
        dest.writeString(receiveDate)
        dest.writeInt(categoryOrderId)
        dest.writeString(processedDate)
        dest.writeString(bureau)
        dest.writeInt(if (active) 1 else 0)
        // Written after all scalar fields, matching the Creator's final read.
        alertDetails.writeToParcel(dest, flags)
    }
}
