/*
 * Describes one page as a kotlinx.serialization data class. Its defaults let decoded input leave
 * out most fields and fall back to empty strings, zero, null or the EMPTY and NONE kinds.
 */
package com.torsano.domain

import kotlinx.serialization.Serializable

/**
 * Only id, url, showSwipeUpUi and skippable have no default, so decoding input that lacks any of
 * them fails.
 */
@Serializable
data class PageDto(
    val id: String,
    val type: PageType = PageType.EMPTY,
    val url: String,
    val shareMethod: ShareMethod? = null,
    val playcardUrl: String = "",
    val swipeUpUrl: String = "",
    val swipeUpText: String = "",
    val showSwipeUpUi: Boolean,
    val duration: Int = 0,
    val skippable: Boolean,
    val deepLink: String = "",
    val background: BackgroundDto = BackgroundDto.getEmpty(),
    val swipeUpType: SwipeUpType = SwipeUpType.NONE,
    val playStoreBundleId: String = "",
    val engagementUnit: EngagementUnit? = null,
    val questionId: String? = null
) {
}
