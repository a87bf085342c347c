package com.torsano.pager

import com.torsano.domain.StoryPlaybackMode
import com.torsano.model.ContentEvent

/**
 * Carries out a page's share or link event for the story player.
 */
interface DeepLinkManager {
    fun handle(event: ContentEvent, playbackMode: StoryPlaybackMode)
}
