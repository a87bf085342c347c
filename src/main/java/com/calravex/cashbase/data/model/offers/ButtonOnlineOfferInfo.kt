/*
 * Wraps an existing OfferInfo with online-offer data (a merchant id, a best offer id, a list of
 * serializable offers and a merchant record) and fills the superclass from the wrapped offer's
 * fields. Parceling writes the wrapped offer whole and then the extra fields, and CREATOR reads
 * them back in that same order.
 */
package com.calravex.cashbase.data.model.offers

import android.os.Parcel
import android.os.Parcelable
import com.stack.api.swagger.models.ButtonPersonalizedOfferMerchant
import java.io.Serializable

class ButtonOnlineOfferInfo(
    private val offer: OfferInfo,
    override val merchantId: String,
    val bestOfferId: String,
    val offers: List<@JvmSuppressWildcards Serializable>,
    val merchant: ButtonPersonalizedOfferMerchant
) : OfferInfo(
    offer.id,
    offer.merchantId,
    offer.name,
    offer.ratePercent,
    offer.rateFixed,
    offer.homepage,
    offer.description,
    offer.logoUrl
) {
    /** The cashback as a percentage (the offer's rate percent); the tile shows it with "%". */
    val cashbackText: String
        get() = ratePercent

    /** Shown as a dollar amount (the offer's fixed rate) when there is no percentage. */
    val fallbackText: String
        get() = rateFixed

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonOnlineOfferInfo> {
            override fun createFromParcel(parcel: Parcel): ButtonOnlineOfferInfo {
                // Reading must mirror writeToParcel field for field. The superclass fields are
                // rebuilt from this nested offer, not read separately.
                val offer = parcel.readParcelable<OfferInfo>(ButtonOnlineOfferInfo::class.java.classLoader)!!
                val merchantId = parcel.readString()!!
                val bestOfferId = parcel.readString()!!
                // The list is length-prefixed: for two offers the parcel holds 2 and then two
                // serialized values, and the loop reads exactly that many.
                val count = parcel.readInt()
                val offers = ArrayList<Serializable>(count)
                repeat(count) {
                    offers.add(parcel.readSerializable())
                }

                // A null or differently typed value here fails the non-null cast and throws.
                val merchant = parcel.readSerializable() as ButtonPersonalizedOfferMerchant

                return ButtonOnlineOfferInfo(
                    offer, merchantId, bestOfferId, offers, merchant
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ButtonOnlineOfferInfo>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Any change to this order, or any added field, needs the same change in createFromParcel, or
     * later reads pick up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.offer, flags)
        parcel.writeString(this.merchantId)
        parcel.writeString(this.bestOfferId)
        parcel.writeInt(this.offers.size)
        this.offers.forEach {
            parcel.writeSerializable(it)
        }
        parcel.writeSerializable(merchant)
    }

}
