package com.torsano.analytics

import com.torsano.domain.StoryPlaybackMode
import com.torsano.domain.UserActivity
import com.torsano.logging.Logger
import java.util.Collections

/**
 * Records the user's activities (opens, shares, ...) as UserActivity items, in the order they
 * happen, for the SDK to send on.
 */
class ActivityRecorder(private val logger: Logger) {
    private val recorded = Collections.synchronizedList(mutableListOf<UserActivity>())

    /** What has been recorded so far, oldest first. */
    val activities: List<UserActivity>
        get() = synchronized(recorded) { recorded.toList() }

    fun recordActivity(
        eventType: UserActivity.EventType,
        pageId: String?,
        channel: String?,
        playbackMode: StoryPlaybackMode,
    ) {
        val activity = UserActivity(
            type = eventType,
            pageId = pageId,
            shareMethod = channel,
            storyPlaybackMode = playbackMode.mode,
        )
        recorded.add(activity)
        logger.debug("recorded ${eventType.serializedValue} for page $pageId via $channel")
    }
}
