/*
 * Parcelable description of one insurance offer: texts, links, partner and product codes, flags
 * and optional highlights. The parcel stores no field names, so writeToParcel and the Parcel
 * constructor must list fields in the same order and types. Highlights are nested through
 * InsuranceHighlight's own writeToParcel and CREATOR.
 */
package com.calravex.ui.items.autoinsurance

import android.os.Parcel
import android.os.Parcelable

data class InsuranceItem(
    val bullets: List<String>,
    val clickUrl: String,
    val companyName: String,
    val highlights: List<InsuranceHighlight>?,
    val imageUrl: String,
    var isHomeInsurance: Boolean = false,
    val isPrefilled: Boolean = false,
    val productKey: String?,
    val partnerCode: String,
    val showActionCardTooltip: Boolean = true,
    val title: String,
    val vertical: String,
    val moduleName: String
) : Parcelable {
    /**
     * Non-null strings are read with !!, so a null where one is expected throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else List<InsuranceHighlight>(parcel.readInt()) {
            InsuranceHighlight.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(bullets)
        writeString(clickUrl)
        writeString(companyName)
        // The local copy lets the null check smart-cast the property.
        val highlights = highlights
        // Null is written as a single 0; two highlights, for example, become 1, 2 and then two
        // highlight records.
        if (highlights == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(highlights.size)
            for (item in highlights)
                item.writeToParcel(this, flags)
        }
        writeString(imageUrl)
        writeInt(if (isHomeInsurance) 1 else 0)
        writeInt(if (isPrefilled) 1 else 0)
        writeString(productKey)
        writeString(partnerCode)
        writeInt(if (showActionCardTooltip) 1 else 0)
        writeString(title)
        writeString(vertical)
        writeString(moduleName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsuranceItem> {
            override fun createFromParcel(parcel: Parcel): InsuranceItem =
                InsuranceItem(parcel)

            override fun newArray(size: Int): Array<InsuranceItem?> =
                arrayOfNulls(size)
        }
    }
}
