/*
 * Holds one user's cash account profile and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any change to one sequence
 * must be mirrored in the other. The nested SecureCard is written inline after a presence flag,
 * and the Address and timestamp go through Java serialization.
 */
package com.calravex.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.stack.api.swagger.models.Address
import com.stack.api.swagger.models.UserProfile
import org.threeten.bp.OffsetDateTime

data class CashProfileInfo(
    val id: String, val firstName: String,
    val lastName: String, val username: String,
    val phoneNumber: String, val email: String,
    val fullProfilePictureUrl: String,
    val thumbnailProfilePictureUrl: String,
    val lastFourDigits: String?,
    val joinDate: String,
    val address: Address,
    val cardStatus: UserProfile.CardStatusEnum,
    val ddaNumber: String,
    val routingNumber: String,
    val balance: Double,
    val changedFirstPin: Boolean,
    val receivedFirstFund: Boolean,
    val securedCard: SecureCard? = null,
    var builderVersion: String,
    val receivedFirstFundDate: OffsetDateTime?
) : Parcelable {
    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(username)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeString(fullProfilePictureUrl)
        parcel.writeString(thumbnailProfilePictureUrl)
        parcel.writeString(lastFourDigits)
        parcel.writeString(joinDate)
        // Written with Java serialization, so Address must be Serializable; the reader casts the
        // result back.
        parcel.writeSerializable(address)
        // The enum is stored by name, and the reader's valueOf throws IllegalArgumentException if
        // that name is no longer a constant.
        parcel.writeString(cardStatus.name)
        parcel.writeString(ddaNumber)
        parcel.writeString(routingNumber)
        parcel.writeDouble(balance)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (changedFirstPin) 1 else 0)
        parcel.writeInt(if (receivedFirstFund) 1 else 0)
        // A flag of 0 means null with nothing after it; 1 means the card's own fields follow
        // inline.
        if (securedCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            securedCard.writeToParcel(parcel, flags)
        }
        parcel.writeString(builderVersion)
        parcel.writeSerializable(receivedFirstFundDate)
    }

    companion object CREATOR : Parcelable.Creator<CashProfileInfo> {
        /**
         * Each !! throws NullPointerException if a null string is read where the constructor needs
         * a non-null value.
         */
        override fun createFromParcel(parcel: Parcel): CashProfileInfo = CashProfileInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readSerializable() as Address,
            UserProfile.CardStatusEnum.valueOf(parcel.readString()),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) {
                null
            } else {
                SecureCard.CREATOR.createFromParcel(parcel)
            },
            builderVersion = parcel.readString()!!,
            parcel.readSerializable() as OffsetDateTime?
        )

        override fun newArray(size: Int): Array<CashProfileInfo?> = arrayOfNulls(size)
    }
}
