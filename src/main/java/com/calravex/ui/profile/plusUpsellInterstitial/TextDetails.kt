/*
 * Holds a text and its color string, filled by Gson from the serialized names "text" and "color",
 * and carries both through a Parcel.
 */
package com.calravex.ui.profile.plusUpsellInterstitial

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TextDetails(
    @field:SerializedName("text")
    private val text: String?,
    @field:SerializedName("color")
    private val color: String?
) : Parcelable {
    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognized color string, so there
     * is no fallback color.
     */
    fun getColorValue(): Int = Color.parseColor(color)
    fun getText(): String? = text

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextDetails> {
        override fun createFromParcel(parcel: Parcel): TextDetails {
            // Reads the strings in the order writeToParcel wrote them, text first and then color.
            return TextDetails(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TextDetails?> {
            return arrayOfNulls(size)
        }
    }
}
