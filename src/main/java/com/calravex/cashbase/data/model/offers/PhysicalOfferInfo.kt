/*
 * Wraps an existing OfferInfo with in-store details (a nullable date, address, phone, opening
 * hours, eligibility text, accessibility flag, map position and distance) and fills the superclass
 * from the wrapped offer. writeToParcel and CREATOR must keep the same field order, because the
 * parcel carries no names, only values in sequence.
 */
package com.calravex.cashbase.data.model.offers

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import org.joda.time.LocalDate
import java.util.HashMap

class PhysicalOfferInfo(
    private val offer: OfferInfo,
    val date: LocalDate?,
    val address: String,
    val phoneNumber: String,
    private val hoursOfOperation: HashMap<String, String>,
    val eligibilityDescription: String,
    val isAccessible: Boolean,
    val location: LatLng,
    val distance: Int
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
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhysicalOfferInfo> {
            override fun createFromParcel(parcel: Parcel): PhysicalOfferInfo {
                val offer = parcel.readParcelable<OfferInfo>(PhysicalOfferInfo::class.java.classLoader)!!
                // writeSerializable accepts null, so a missing date comes back as null through
                // this nullable cast.
                val date = parcel.readSerializable() as LocalDate?
                val address = parcel.readString()!!
                val phone = parcel.readString()!!
                // The hours map is stored as a size followed by key, value pairs. With
                // {"Mon":"9-5"} the parcel holds 1, "Mon", "9-5". A null key or value throws on
                // the !! here.
                val count = parcel.readInt()
                val hoursOfOperation = HashMap<String, String>(count)
                repeat(count) {
                    hoursOfOperation.put(parcel.readString()!!, parcel.readString()!!)
                }
                val eligibilityDescription = parcel.readString()!!
                // Booleans travel as ints: 1 for true and 0 for false. Any nonzero value reads
                // back as true.
                val isAccessible = parcel.readInt() != 0
                val location = parcel.readParcelable<LatLng>(PhysicalOfferInfo::class.java.classLoader)!!
                val distance = parcel.readInt()

                return PhysicalOfferInfo(
                    offer,
                    date,
                    address,
                    phone,
                    hoursOfOperation,
                    eligibilityDescription,
                    isAccessible,
                    location,
                    distance
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PhysicalOfferInfo>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The wrapped offer goes first and carries every superclass field, which are not written
        // again here.
        parcel.writeParcelable(this.offer, flags)
        parcel.writeSerializable(date)
        parcel.writeString(address)
        parcel.writeString(phoneNumber)
        parcel.writeInt(hoursOfOperation.size)
        hoursOfOperation.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeString(eligibilityDescription)
        parcel.writeInt(if (isAccessible) {
            1
        } else {
            0
        })
        parcel.writeParcelable(location, flags)
        parcel.writeInt(distance)
    }

}
