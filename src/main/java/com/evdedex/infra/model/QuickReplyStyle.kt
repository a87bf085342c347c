/*
 * Parcelable value type for quick reply styling: bold and italic flags, three color strings and an
 * optional border radius. Equality, hashing and toString cover all six fields. The parcel
 * constructor must read the fields in exactly the order writeToParcel writes them: two flag bytes,
 * two strings, the radius int, then the background color string. Any change to one side must be
 * mirrored on the other.
 */
package com.evdedex.infra.model

import android.os.Parcel
import android.os.Parcelable

internal class QuickReplyStyle(val bold: Boolean,
                               val italic: Boolean,
                               val textColor: String?,
                               val borderColor: String?,
                               val borderRadius: Int?,
                               val backgroundColor: String?) : Parcelable {

    /**
     * Any byte other than 0 reads back as true. Any negative int reads back as a null radius, so a
     * negative radius that was really set does not survive a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it >= 0 },
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (bold) 1 else 0)
        parcel.writeByte(if (italic) 1 else 0)
        parcel.writeString(textColor)
        parcel.writeString(borderColor)
        // A negative value marks a missing border radius
        parcel.writeInt(borderRadius ?: -1)
        parcel.writeString(backgroundColor)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickReplyStyle) return false

        if (bold != other.bold) return false
        if (italic != other.italic) return false
        if (textColor != other.textColor) return false
        if (borderColor != other.borderColor) return false
        if (borderRadius != other.borderRadius) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * Uses the usual multiplier of 31, with null fields counting as 0. This keeps it consistent
     * with equals, which compares the same six fields.
     */
    override fun hashCode(): Int {
        var result = if (bold) 1 else 0
        result = 31 * result + (if (italic) 1 else 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (borderRadius?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuickReplyStyle(" +
                "bold=$bold, " +
                "italic=$italic, " +
                "textColor=$textColor, " +
                "borderColor=$borderColor, " +
                "borderRadius=$borderRadius, " +
                "backgroundColor=$backgroundColor)"
    }

    /**
     * The Android parcel framework looks up a field named CREATOR to rebuild instances, so this
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<QuickReplyStyle> {
        override fun createFromParcel(parcel: Parcel) = QuickReplyStyle(parcel)
        override fun newArray(size: Int): Array<QuickReplyStyle?> = arrayOfNulls(size)
    }
}
