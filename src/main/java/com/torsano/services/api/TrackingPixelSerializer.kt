/*
 * Maps tracking-pixel event names onto UserActivity.EventType values for reading only. A decoder's
 * string goes through the text overload, and any name not listed falls back to UNSUPPORTED instead
 * of failing.
 */
package com.torsano.services.api

import androidx.annotation.Keep
import com.torsano.domain.UserActivity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Keep
object TrackingPixelSerializer : KSerializer<UserActivity.EventType> {
    /**
     * Declared as a primitive string, so formats treat each event as one plain string value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("pixelEventSerializer", PrimitiveKind.STRING)

    /**
     * Matching is exact and case-sensitive, so "Midpoint" yields UNSUPPORTED rather than
     * AD_PAGE_MID.
     */
    fun deserialize(text: String): UserActivity.EventType {
        return when (text) {
            "impression" -> UserActivity.EventType.OPENED_AD
            "videoStart" -> UserActivity.EventType.AD_PAGE_START
            "videoPause" -> UserActivity.EventType.PAUSED_AD_PAGE
            "videoResume" -> UserActivity.EventType.RESUMED_AD_PAGE
            "firstQuartile" -> UserActivity.EventType.AD_PAGE_FIRST_QUARTER
            "midpoint" -> UserActivity.EventType.AD_PAGE_MID
            "thirdQuartile" -> UserActivity.EventType.AD_PAGE_THIRD
            "videoComplete" -> UserActivity.EventType.AD_PAGE_COMPLETE
            else -> UserActivity.EventType.UNSUPPORTED
        }
    }

    /**
     * Reads one string from the decoder and delegates, so unknown names map to UNSUPPORTED rather
     * than raising an error.
     */
    override fun deserialize(decoder: Decoder): UserActivity.EventType {
        return deserialize(decoder.decodeString())
    }

    // Events are only ever read from tracking pixels, never written.
    override fun serialize(encoder: Encoder, value: UserActivity.EventType) {
    }
}
