/*
 * Holds one tracking pixel, an event type and a URL plus an id, so it can be serialized with
 * kotlinx and passed between Android components as a Parcelable. The fields are written to a
 * Parcel in the order id, event name, url, and the private constructor reads them back in that
 * same order.
 */
package com.torsano.domain

import android.os.Parcel
import android.os.Parcelable

import com.torsano.services.api.TrackingPixelSerializer

import kotlin.random.Random

import kotlinx.serialization.Serializable

@Serializable
public data class TrackingPixel(
    public val id: String = Random.nextLong().toString(),
    @Serializable(with = TrackingPixelSerializer::class)
    public val eventType: UserActivity.EventType,
    public val url: String
) : Parcelable {
    /**
     * Throws if a string is null or the stored name matches no EventType constant.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        UserActivity.EventType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    /**
     * Each call gets a new random id, since the ad supplies none.
     */
    public constructor(trackingPixelClientAd: TrackingPixelClientAd) : this(
        eventType = trackingPixelClientAd.eventType,
        url = trackingPixelClientAd.url
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Stored by constant name, so renaming a constant breaks reading parcels written earlier.
        parcel.writeString(eventType.name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TrackingPixel> =
            object : Parcelable.Creator<TrackingPixel> {
                override fun createFromParcel(parcel: Parcel): TrackingPixel {
                    return TrackingPixel(parcel)
                }

                override fun newArray(size: Int): Array<TrackingPixel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
