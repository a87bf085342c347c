/*
 * Models one page of the upsell interstitial, mapped by Gson, with colors as strings, images, text
 * blocks, optional calls to action and a list of slides. writeToParcel flattens it field by field,
 * and CREATOR.createFromParcel rebuilds it by reading the same sequence, so the two must change
 * together. Each nullable nested object is preceded by a 0/1 presence flag, and the slide list is
 * preceded by its count.
 */
package com.calravex.ui.profile.plusUpsellInterstitial

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pages(
    @SerializedName("backgroundColor")
    private val backgroundColor: String?,

    @SerializedName("navTintColor")
    private val navTintColor: String?,

    @SerializedName("headerImage")
    val headerImage: ImageDetails?,

    @SerializedName("logo")
    val logo: ImageDetails,

    @SerializedName("subHeader")
    val subHeader: TextDetails,

    @SerializedName("primaryCTA")
    val primaryCTA: CallToActionDetails?,

    @SerializedName("secondaryCTA")
    val secondaryCTA: CallToActionDetails?,

    @SerializedName("footer")
    val footer: TextDetails?,

    @SerializedName("slides")
    val slides: List<PlusUpsellInterstitialData>
) : Parcelable {

    /**
     * Both color getters pass the raw string to Color.parseColor, which throws for an unparseable
     * value, and nothing here falls back to a default.
     */
    fun getBackgroundColorValue() = Color.parseColor(backgroundColor)

    fun getNavTintColorValue() = Color.parseColor(navTintColor)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(navTintColor)
        // For example, with headerImage null, the parcel holds the two color strings, then 0, then
        // the logo's fields directly.
        if (headerImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headerImage.writeToParcel(parcel, flags)
        }
        // logo and subHeader are non-null, so they are written with no flag, and the reader calls
        // their creators unconditionally.
        logo.writeToParcel(parcel, flags)
        subHeader.writeToParcel(parcel, flags)
        if (primaryCTA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryCTA.writeToParcel(parcel, flags)
        }
        if (secondaryCTA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondaryCTA.writeToParcel(parcel, flags)
        }

        if (footer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            footer.writeToParcel(parcel, flags)
        }
        // The size goes first so the reader knows how many slides follow. For three slides it
        // writes 3, then each slide's fields back to back.
        parcel.writeInt(slides.size)
        slides.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pages> {
            override fun createFromParcel(parcel: Parcel): Pages {
                val backgroundColor = parcel.readString()
                val navTintColor = parcel.readString()
                // Each conditional read consumes the flag int before deciding, which matches the
                // order written in writeToParcel.
                val headerImage = if (parcel.readInt() == 0) null else ImageDetails.CREATOR.createFromParcel(parcel)
                val logo = ImageDetails.CREATOR.createFromParcel(parcel)
                val subHeader = TextDetails.CREATOR.createFromParcel(parcel)
                val primaryCTA = if (parcel.readInt() == 0) null else CallToActionDetails.CREATOR.createFromParcel(parcel)
                val secondaryCTA = if (parcel.readInt() == 0) null else CallToActionDetails.CREATOR.createFromParcel(parcel)
                val footer = if (parcel.readInt() == 0) null else TextDetails.CREATOR.createFromParcel(parcel)
                // A count of 0 yields an empty list, and the loop body never runs.
                val slideCount = parcel.readInt()
                val slides = ArrayList<PlusUpsellInterstitialData>(slideCount)
                for (i in 0 until slideCount) {
                    slides.add(PlusUpsellInterstitialData.CREATOR.createFromParcel(parcel))
                }
                return Pages(
                    backgroundColor,
                    navTintColor,
                    headerImage,
                    logo,
                    subHeader,
                    primaryCTA,
                    secondaryCTA,
                    footer,
                    slides
                )
            }

            override fun newArray(size: Int): Array<Pages?> {
                return arrayOfNulls(size)
            }
        }
    }
}
