package com.torsano.model

import android.net.Uri

/**
 * What a group's video player is told: the group's page uris and the page index it is at.
 */
sealed class PlaybackEvent {
    abstract val uris: List<Uri>
    abstract val index: Int

    data class Play(override val uris: List<Uri>, override val index: Int) : PlaybackEvent()
    data class Pause(override val uris: List<Uri>, override val index: Int) : PlaybackEvent()
    data class Next(override val uris: List<Uri>, override val index: Int) : PlaybackEvent()
    data class Previous(override val uris: List<Uri>, override val index: Int) : PlaybackEvent()
}

/**
 * What an image page's timer is told.
 */
sealed class ImageEvent {
    object Play : ImageEvent()
    object Pause : ImageEvent()
    object Finish : ImageEvent()
}

/**
 * An image page to show for durationMillis.
 */
data class ImageItem(val uri: Uri, val durationMillis: Long, val pageIndex: Int) : PageContentItem

/**
 * Other things a multimedia page shows.
 */
sealed class ContentItem : PageContentItem {
    data class PlayCard(val uri: Uri) : ContentItem()
}
