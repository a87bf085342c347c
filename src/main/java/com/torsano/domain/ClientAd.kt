/*
 * Models one ad page as serializable data, holding either an image or a video. The two factories
 * each null out the other media field, and type derives the page kind from the video field alone.
 */
package com.torsano.domain

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
data class ClientAd(
    val id: String,
    val advertiserName: String? = null,
    @Transient
    val trackingPixels: List<TrackingPixelClientAd> = listOf(),
    val image: String? = null,
    val video: String? = null,
    val duration: Int = DEFAULT_DURATION,
    val playcardUrl: String? = null,
    val swipeUp: ClientSwipeUp?
) {

    @Keep
    companion object {

        /**
         * This is the duration default for the constructor and both factories.
         */
        const val DEFAULT_DURATION = 5

        /**
         * Sets video and playcardUrl to null, and defaults swipeUp to null, which the constructor
         * requires callers to pass.
         */
        fun createImageAd(
            id: String,
            advertiserName: String? = null,
            trackingPixels: List<TrackingPixelClientAd> = listOf(),
            image: String,
            duration: Int = DEFAULT_DURATION,
            swipeUp: ClientSwipeUp? = null
        ) = ClientAd(
            id,
            advertiserName,
            trackingPixels,
            image,
            null,
            duration,
            null,
            swipeUp
        )

        /**
         * Sets image to null; only this factory forwards playcardUrl.
         */
        fun createVideoAd(
            id: String,
            advertiserName: String? = null,
            trackingPixels: List<TrackingPixelClientAd> = listOf(),
            video: String,
            duration: Int = DEFAULT_DURATION,
            playcardUrl: String? = null,
            swipeUp: ClientSwipeUp? = null
        ) = ClientAd(
            id,
            advertiserName,
            trackingPixels,
            null,
            video,
            duration,
            playcardUrl,
            swipeUp
        )
    }

    /**
     * A null or empty video gives IMAGE, and any non-empty video gives VIDEO even when image is
     * also set.
     */
    internal val type: PageType
        get() = if (video.isNullOrEmpty()) {
            PageType.IMAGE
        } else {
            PageType.VIDEO
        }
}
