package com.torsano.domain

/**
 * An ad as the story list receives it: one page, shown as a story of its own.
 */
data class AdDto(
    val id: String,
    val adId: String? = null,
    val title: String = "",
    val profilePictureUrl: String = "",
    val type: PageType = PageType.IMAGE,
    val url: String = "",
    val playcardUrl: String = "",
    val swipeUpUrl: String = "",
    val swipeUpText: String? = null,
    val swipeUpType: SwipeUpType = SwipeUpType.NONE,
    val playStoreBundleId: String = "",
    val showSwipeUpUi: Boolean = false,
    val duration: Int = ClientAd.DEFAULT_DURATION,
    val trackingPixels: List<TrackingPixel> = emptyList(),
) {
    companion object {
        /**
         * Stands for an ad slot that has nothing to show; stories with its id are not rendered.
         */
        val nonRenderingAd = AdDto(id = "nonRenderingAd")
    }
}
