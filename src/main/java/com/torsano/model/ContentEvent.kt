package com.torsano.model

import android.net.Uri
import com.torsano.domain.Page

/**
 * What a content view model reports to the story player: a page's link or file to share, or a
 * change of the playback state of a story.
 */
sealed class ContentEvent {
    data class Content(val url: String, val page: Page, val storyTitle: String) : ContentEvent()

    data class Download(val uri: Uri, val message: String, val page: Page) : ContentEvent()

    data class DeepLink(val url: String, val page: Page, val storyTitle: String) : ContentEvent()

    data class Share(val url: String, val page: Page, val storyTitle: String) : ContentEvent()

    data class Paused(val storyId: String) : ContentEvent()

    data class Played(val storyId: String) : ContentEvent()

    data class Finished(val storyId: String) : ContentEvent()
}
