/*
 * Combines a linked bank account's details with a bank name and image, and makes the whole object
 * Parcelable so it can travel inside Android bundles. writeToParcel and CREATOR.createFromParcel
 * must handle fields in exactly the same order, so changing one without the other shifts every
 * later field.
 */
package com.calravex.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.stack.api.swagger.models.LinkedBankAccount

import org.threeten.bp.OffsetDateTime

data class CompleteLinkedBankInfo(
        var bankName: String,
        var bankImageBase64: String,
        val accountId: String,
        val balance: Double?,
        val lastUpdated: OffsetDateTime,
        val mask: String,
        val name: String,
        val type: LinkedBankAccount.TypeEnum,
        val status: LinkedBankAccount.StatusEnum,
        val institutionId: String,
        val publicToken: String,
        val linkToken: String = "",
        var isSelected: Boolean = false
) : Parcelable {

    override fun toString(): String {
        return "CompleteLinkedBankInfo(bankName=$bankName, bankImageBase64=$bankImageBase64, accountId=$accountId, balance=$balance, lastUpdated=$lastUpdated, mask=$mask, name=$name, type=$type, status=$status, institutionId=$institutionId, publicToken=$publicToken, linkToken=$linkToken, isSelected=$isSelected)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(bankImageBase64)
        parcel.writeString(accountId)
        // A nullable Double has no direct parcel form, so a 0 or 1 flag comes first and the reader
        // checks it before reading; null writes only the 0.
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        }
        // OffsetDateTime goes through Java serialization, and the reader casts it back.
        parcel.writeSerializable(lastUpdated)
        parcel.writeString(mask)
        parcel.writeString(name)
        // Enums are stored by name, so on reading valueOf throws IllegalArgumentException if the
        // name matches no constant.
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        parcel.writeString(institutionId)
        parcel.writeString(publicToken)
        parcel.writeString(linkToken)
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompleteLinkedBankInfo> {
        override fun createFromParcel(parcel: Parcel): CompleteLinkedBankInfo {
            // Reads follow the write order; every readString uses !!, so a null string read from
            // the parcel throws NullPointerException.
            return CompleteLinkedBankInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readSerializable() as OffsetDateTime,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    LinkedBankAccount.TypeEnum.valueOf(parcel.readString()!!),
                    LinkedBankAccount.StatusEnum.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        /**
         * Gives the framework an empty typed array of the requested size for bulk unparcelling.
         */
        override fun newArray(size: Int): Array<CompleteLinkedBankInfo?> {
            return arrayOfNulls(size)
        }
    }
}
